/*
 * Draws an image A item's accessory area using two nested instances of the same class. The default
 * variant calls InnerAccessoryContainer with the blueprint's accessories. As the container's
 * content, it passes a new instance with variant 0, wrapped by fa.c_2.h. That instance draws the
 * blueprint's image, so variant 0 runs inside the container that the other variant opens.
 */
package app.atom.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

public final class ImageItemAAccessoryContent extends Lambda implements Function3 {
    // 0 renders the image inside the accessory container, any other value renders the container
    public final int variant;
    /**
     * Shared by the outer and inner instances; the default branch passes this same blueprint on to
     * the variant-0 instance it creates.
     */
    public final ImageItemAViewBlueprint blueprint;

    public ImageItemAAccessoryContent(ImageItemAViewBlueprint imageItemAViewBlueprint, int i) {
        super(3);
        this.variant = i;
        this.blueprint = imageItemAViewBlueprint;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The drawing happens before the switch; both branches return Unit, so the variant affects
        // only composeAccessory.
        composeAccessory((Y.v_2) scope, (l0.m_2) composer, ((Number) changed).intValue());
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public final void composeAccessory(Y.v_2 accessoryScope, l0.m_2 composer, int i) {
        int currentVariant = this.variant;
        ImageItemAViewBlueprint imageItemAViewBlueprint = this.blueprint;
        switch (currentVariant) {
            case 0:
                // Throws if the scope is null; the name in the message refers to the container
                // scope this branch is drawn in.
                Intrinsics.checkNotNullParameter(accessoryScope, "$this$InnerAccessoryContainer");
                // Mask 81 instead of 11 because there are three arguments; changed 16 gives 16 &
                // 81 = 16 and may skip, while changed 17 gives 17 and always draws.
                if ((i & 81) == 16) {
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // No margin and no fifth argument are passed here, unlike the item content
                // classes; the trailing 70 and 24 go through as they stand.
                AtomImageKt.AtomImage(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f)), imageItemAViewBlueprint.getImageUri(), imageItemAViewBlueprint.getImageAppearance(), null, null, composer, 70, 24);
                return;
            default:
                Intrinsics.checkNotNullParameter(accessoryScope, "$this$AtomContainer");
                if ((i & 81) == 16) {
                    l0.q_2 composerImpl2 = (l0.q_2) composer;
                    if (composerImpl2.B()) {
                        composerImpl2.Q();
                        return;
                    }
                }
                // Each call creates a fresh variant-0 instance bound to the same blueprint and
                // hands it to fa.c_2.h with a fixed key.
                InnerAccessoryContainerKt.InnerAccessoryContainer(imageItemAViewBlueprint.getImageAccessories(), fa.c_2.h(composer, 354977127, new ImageItemAAccessoryContent(imageItemAViewBlueprint, 0)), composer, 56);
                return;
        }
    }
}
