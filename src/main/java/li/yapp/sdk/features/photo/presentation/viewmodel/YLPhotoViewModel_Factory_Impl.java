/*
 * Implements YLPhotoViewModel.Factory by passing photoId to YLPhotoViewModel_Factory.get, which
 * adds the use case from its provider. create and createFactoryProvider each wrap one new instance
 * in InstanceFactory, so the returned provider gives the same instance on every get; only their
 * declared return types differ.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Assisted factory that delegates to {@link YLPhotoViewModel_Factory}.
 */
@SuppressWarnings("unchecked")
public final class YLPhotoViewModel_Factory_Impl implements li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel.Factory {
    public final li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel_Factory assistedFactory;

    //region constructor
    public YLPhotoViewModel_Factory_Impl(
            li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel_Factory assistedFactory) {
        this.assistedFactory = assistedFactory;
    }
    //endregion

    @Override
    public li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel create(String photoId) {
        // No checks are made here, so a null photoId reaches the view model constructor unchanged.
        return assistedFactory.get(photoId);
    }

    //region create
    public static Provider<li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel.Factory> create(
            li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel_Factory assistedFactory) {
        return InstanceFactory.create(new li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel_Factory_Impl(assistedFactory));
    }
    //endregion

    //region createFactoryProvider
    public static Factory<li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel.Factory> createFactoryProvider(
            li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel_Factory assistedFactory) {
        // Declared as dagger's Factory so it fits where that type is required rather than a plain
        // Provider.
        return InstanceFactory.create(new li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel_Factory_Impl(assistedFactory));
    }
    //endregion
}
