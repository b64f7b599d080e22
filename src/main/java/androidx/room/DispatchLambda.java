/*
 * Bundles unrelated one-argument callbacks into a single Function1. invoke switches on the id
 * fixed at construction, casts the argument and the two captured values to whatever that id
 * expects, and either runs the body inline or forwards to a helper shared by a pair or trio of
 * ids: 1, 9 and 10 go to onCompletion, 3 and 8 to findClassDescriptor, 12 and 25 to
 * applyConstraints, 13 and 27 to saveBitmapTo, 16 and 17 to createEffect, and 20 and 28 to
 * onListChanged. Each helper switches on id again, and its default branch serves the other id, so
 * a helper called directly with any other id runs that default body. An id with no case in invoke
 * runs its final default body, which expects an IOException. Nothing checks at construction that
 * the captured values suit the id, so a mismatch only shows up as a ClassCastException when the
 * callback runs.
 */
package androidx.room;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.Size;
import android.view.ViewGroup;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

import cb.Z_2;
import cb.f0_2;

import com.google.android.gms.location.LocationAvailability;

import app.encoding.O0_2;
import app.encoding.R5_2;
import kotlin.collections.CollectionsKt;
import app.encoding.q5_2;

import ha.q0_2;

import app.logging.V4_2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.collections.AbstractMutableList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import l0.e0_2;
import l0.g0_2;

import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.domain.util.Cacheable;
import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerRememberExoPlayerInvokeInlinedOnDisposeClosure2x1;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoPlayerViewInvokeInlinedOnDisposeClosure2x1;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MeasureResult$LayoutItem;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.barcode.presentation.view.CodeAnalyzer;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.view.composable.CaptureFrameLayout;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem;
import li.yapp.sdk.features.notification.domain.entity.NotificationData;
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenLayout;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

import na.V_2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.android.HandlerContext;

import q7.p0_2;

import qa.T_2;

import z.W_2;

/**
 * Several one-argument function objects sharing one class; {@link #id} selects which body runs
 * and the two captured values are interpreted accordingly.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Selects the branch both in invoke and in the helper it forwards to. Because the field is
     * final, one instance always behaves as the same callback.
     */
    public final int id;
    /**
     * The type of this value depends on id: for example a CancellationSignal for id 1, a
     * LocationRepository for id 11, and the object synchronized on in the final default branch.
     */
    public final Object captured1;
    /**
     * The second captured value. Only a few branches check it for null, such as id 26 for its
     * Cacheable; every other branch casts it and uses it directly.
     */
    public final Object captured2;

    /**
     * super(1) declares arity one to the Lambda base, which matches the single argument that
     * invoke takes.
     */
    public DispatchLambda(int id, Object captured1, Object captured2) {
        super(1);
        this.id = id;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * Runs for ids 1, 9 and 10. The throwable is never read, so each branch does the same cleanup
     * whether completion was normal or failed.
     */
    public final void onCompletion(Throwable throwable) {
        int id = this.id;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (id) {
            case 1:
                {
                    // Fails fast on a null signal before the Job is touched, so a null signal
                    // leaves the Job uncancelled. When the signal is present, it is always
                    // cancelled before the Job.
                    CancellationSignal signal = (CancellationSignal) first;
                    Intrinsics.checkNotNullParameter(signal, "cancellationSignal");
                    signal.cancel();
                    ((Job) second).cancel(null);
                    return;
                }
            case 9:
                ((HandlerContext) first).Z.removeCallbacks((Runnable) second);
                return;
            default:
                ((ub.d_2) first).e(second);
                return;
        }
    }

    /**
     * Used by ids 16 and 17. Each builds a DisposableEffectResult from the captured values, so the
     * returned object holds everything it later needs.
     */
    public final DisposableEffectResult createEffect(DisposableEffectScope disposableEffectScope) {
        int id = this.id;
        Object first = this.captured1;
        Object second = this.captured2;
        switch (id) {
            case 16:
                {
                    Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                    g0_2 state = (g0_2) first;
                    ExoPlayerInstancePool exoPlayerInstancePool = (ExoPlayerInstancePool) second;
                    // Nothing is acquired here. The state and the pool are only stored in the
                    // returned result object.
                    return new VideoPlayerRememberExoPlayerInvokeInlinedOnDisposeClosure2x1(state, exoPlayerInstancePool);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                    PlayerView playerView = (PlayerView) second;
                    D3.b_2 observer = new D3.b_2(1, playerView);
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                    // The observer is registered on the owner's lifecycle now, and the same owner
                    // and observer instance go into the result. Any later step in the result
                    // therefore acts on exactly the observer registered here.
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    return new AtomVideoPlayerViewInvokeInlinedOnDisposeClosure2x1(lifecycleOwner, observer);
                }
        }
    }

    /**
     * Resolves a class descriptor by name for ids 3 and 8 and returns null when nothing matches.
     * descriptor starts as null so that every unmatched path falls through to that value.
     */
    public final na.f_2 findClassDescriptor(La.f_2 name) {
        int id = this.id;
        na.f_2 descriptor = null;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (id) {
            case 3:
                {
                    Intrinsics.checkNotNullParameter(name, "name");
                    za.p_2 scope = (za.p_2) first;
                    // Three name sources are tried in order: the set from scope.r, the set from
                    // scope.s, then the map from scope.t. A name found in an earlier source never
                    // reaches the later ones, even when its own lookup produces null.
                    boolean contains = ((Set) scope.r.invoke()).contains(name);
                    na.f_2 owner = scope.n;
                    if (contains) {
                        g2.f_2 context = (g2.f_2) second;
                        sa.b_2 classFinder = ((ya.a_2) context.X).b;
                        La.b_2 ownerClassId = Sa.d_2.f(owner);
                        Intrinsics.checkNotNull(ownerClassId);
                        La.b_2 classId = ownerClassId.d(name);
                        classFinder.getClass();
                        La.c_2 packageFqName = classId.g();
                        Intrinsics.checkNotNullExpressionValue(packageFqName, "getPackageFqName(...)");
                        // Nested names become binary names. With package a.b and relative name
                        // Outer.Inner, the string built is a.b.Outer$Inner. When packageFqName.d()
                        // is true the package prefix is left off, giving Outer$Inner.
                        String relativeName = StringsKt.replace(classId.h().b(), '.', '$');
                        String className = !packageFqName.d() ? packageFqName.b() + "." + relativeName : relativeName;
                        // foundClass is a Class or null. Only a non-null result is wrapped in
                        // ta.q_2 and turned into a za.j_2 owned by scope.n.
                        Class foundClass = T5.a_2.S(classFinder.a, className);
                        ta.q_2 javaClass;
                        if (foundClass != null) {
                            javaClass = new ta.q_2(foundClass);
                        } else {
                            javaClass = null;
                        }
                        if (javaClass != null) {
                            za.j_2 javaClassDescriptor = new za.j_2(context, owner, javaClass, null);
                            ((va.q_2) ((ya.a_2) context.X).s).getClass();
                            descriptor = javaClassDescriptor;
                        }
                    } else if (((Set) scope.s.invoke()).contains(name)) {
                        g2.f_2 context = (g2.f_2) second;
                        ListBuilder generated = new ListBuilder();
                        ((Ta.a_2) ((ya.a_2) context.X).x).c(context, owner, name, generated);
                        AbstractMutableList generatedClasses = (AbstractMutableList) CollectionsKt.build(generated);
                        int count = generatedClasses.size();
                        // No generated class leaves descriptor null and exactly one is returned.
                        // Two or more throw an IllegalStateException whose message lists them.
                        if (count != 0) {
                            if (count != 1) {
                                throw new IllegalStateException(("Multiple classes with same name are generated: " + generatedClasses)
                                        .toString());
                            }
                            descriptor = (na.f_2) CollectionsKt.single(generatedClasses);
                        }
                    } else {
                        // A name missing from the scope.t map leaves the result null.
                        ta.w_2 field = (ta.w_2) ((Map) scope.t.invoke()).get(name);
                        if (field != null) {
                            g2.f_2 context = (g2.f_2) second;
                            bb.u_2 storageManager = context.e();
                            za.o_2 valuesComputer = new za.o_2(scope, 2);
                            bb.q_2 lockBasedStorageManager = (bb.q_2) storageManager;
                            lockBasedStorageManager.getClass();
                            // enumValues is created from the storage manager and a za.o_2
                            // capturing scope. It goes to G0 together with the field's
                            // annotations, its source element, scope.n as owner, and the looked-up
                            // name.
                            bb.l_2 enumValues = new bb.l_2(lockBasedStorageManager, valuesComputer);
                            bb.u_2 entryStorageManager = context.e();
                            ya.d_2 annotations = O0_2.o(context, field);
                            sa.h_2 source = ((sa.f_2) ((ya.a_2) context.X).j).c(field);
                            descriptor = qa.u_2.G0(entryStorageManager, scope.n, name, enumValues, annotations, source);
                        }
                    }
                    return descriptor;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(name, "name");
                    Y3.h_2 enumEntries = (Y3.h_2) first;
                    // This is the id 8 path: a single lookup in the enumEntries.Y map. A miss
                    // returns null without trying any other source.
                    Ga.t_2 entry = (Ga.t_2) ((Map) enumEntries.Y).get(name);
                    if (entry != null) {
                        ab.h_2 classDescriptor = (ab.h_2) second;
                        // The descriptor captured second acts as owner and supplies q0.d() twice:
                        // once as G0's first argument and once for the ab.a_2 built around the
                        // entry.
                        descriptor = qa.u_2.G0(classDescriptor.q0.d(), classDescriptor, name, (bb.s_2) enumEntries.i0,
                                new ab.a_2(classDescriptor.q0.d(), new Ya.I_2(1, classDescriptor, entry)), V_2.a);
                    }
                    return descriptor;
                }
        }
    }

    @Override
    public final Object invoke(Object argument) {
        int id = this.id;
        boolean result = true;
        Object found = null;
        switch (id) {
            case 1:
                // Ids 1, 9 and 10 only run cleanup and always answer Unit.
                onCompletion((Throwable) argument);
                return Unit.INSTANCE;
            case 2:
                {
                    La.f_2 accessorName = (La.f_2) argument;
                    Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                    // Id 2 answers the captured property's own accessor name with a one-element
                    // list. For any other name it joins the results of za.p_2.w and za.p_2.v for
                    // that name, with w's elements first.
                    qa.p_2 property = (T_2) captured1;
                    Collection collection;
                    if (Intrinsics.areEqual(property.getName(), accessorName)) {
                        collection = (Collection) CollectionsKt.listOf(property);
                    } else {
                        za.p_2 scope = (za.p_2) captured2;
                        ArrayList list = za.p_2.v(scope, accessorName);
                        collection = CollectionsKt.plus(za.p_2.w(scope, accessorName), list);
                    }
                    return collection;
                }
            case 3:
                return findClassDescriptor((La.f_2) argument);
            case 4:
                {
                    // Id 4 resolves a class request inside package scope.o.j0 and returns a
                    // descriptor or null.
                    za.s_2 request = (za.s_2) argument;
                    Intrinsics.checkNotNullParameter(request, "request");
                    za.w_2 scope = (za.w_2) captured1;
                    La.c_2 packageFqName = scope.o.j0;
                    La.f_2 name = request.a;
                    La.b_2 classId = new La.b_2(packageFqName, name);
                    Object context = captured2;
                    Ca.g_2 javaClass = request.b;
                    Ea.w_2 lookup;
                    // If the request carries a Java class, its own fq name drives the lookup, and
                    // p0_2.n must also return non-null. Otherwise the class id built from the
                    // package and the request name goes to the finder's a method with metadata
                    // version Ka.g_2.g.
                    if (javaClass != null) {
                        Ea.x_2 kotlinClassFinder = ((ya.a_2) ((g2.f_2) context).X).c;
                        Intrinsics.checkNotNullParameter(((ya.a_2) scope.b.X).d.c().c, "<this>");
                        Ka.g_2 metadataVersion = Ka.g_2.g;
                        sa.d_2 reflectClassFinder = (sa.d_2) kotlinClassFinder;
                        reflectClassFinder.getClass();
                        Intrinsics.checkNotNullParameter(metadataVersion, "jvmMetadataVersion");
                        String className = ((ta.q_2) javaClass).b().b();
                        Class foundClass = T5.a_2.S(reflectClassFinder.a, className);
                        if (foundClass != null) {
                            sa.c_2 kotlinClass = p0_2.n(foundClass);
                            if (kotlinClass != null) {
                                lookup = new Ea.w_2(kotlinClass);
                            } else {
                                lookup = null;
                            }
                        } else {
                            lookup = null;
                        }
                    } else {
                        Ea.x_2 kotlinClassFinder = ((ya.a_2) ((g2.f_2) context).X).c;
                        Intrinsics.checkNotNullParameter(((ya.a_2) scope.b.X).d.c().c, "<this>");
                        Ka.g_2 metadataVersion = Ka.g_2.g;
                        lookup = ((sa.d_2) kotlinClassFinder).a(classId, metadataVersion);
                    }
                    Ea.B_2 binaryClass;
                    if (lookup != null) {
                        binaryClass = lookup.b;
                    } else {
                        binaryClass = null;
                    }
                    La.b_2 binaryClassId;
                    if (binaryClass != null) {
                        binaryClassId = ta.d_2.a(((sa.c_2) binaryClass).a);
                    } else {
                        binaryClassId = null;
                    }
                    // Deserialization is tried only when no binary class id exists, or when its
                    // b.e().d() is true and its c flag is false. Any other id skips straight to
                    // returning null.
                    if (binaryClassId == null || binaryClassId.b.e().d() && !binaryClassId.c) {
                        // lookupResult starts as the u_2 marker, which later triggers the
                        // Java-class fallback. It becomes a t_2 when a CLASS-kind binary class
                        // deserializes to a descriptor, and v_2 for any other kind.
                        R5_2 lookupResult = za.u_2.a;
                        if (binaryClass != null) {
                            sa.c_2 kotlinClass = (sa.c_2) binaryClass;
                            if (kotlinClass.b.a == Fa.a_2.CLASS) {
                                Ea.o_2 deserialization = ((ya.a_2) scope.b.X).d;
                                deserialization.getClass();
                                Ya.g_2 classData = deserialization.f(binaryClass);
                                na.f_2 classDescriptor;
                                if (classData == null) {
                                    classDescriptor = null;
                                } else {
                                    Ya.m_2 components = deserialization.c();
                                    La.b_2 kotlinClassId = ta.d_2.a(kotlinClass.a);
                                    classDescriptor = components.t.a(kotlinClassId, classData);
                                }
                                if (classDescriptor != null) {
                                    lookupResult = new za.t_2(classDescriptor);
                                }
                            } else {
                                lookupResult = za.v_2.a;
                            }
                        }
                        // A t_2 returns its descriptor, a v_2 returns null, and a u_2 runs the
                        // fallback below. Any other type throws NoWhenBranchMatchedException.
                        if (lookupResult instanceof za.t_2) {
                            found = ((za.t_2) lookupResult).a;
                        } else if (!(lookupResult instanceof za.v_2)) {
                            if (!(lookupResult instanceof za.u_2)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // When the request carried no Java class, one is looked up by the
                            // binary name built from classId. The name is built the same way as in
                            // findClassDescriptor, so a.b and Outer.Inner again give
                            // a.b.Outer$Inner.
                            if (javaClass == null) {
                                sa.b_2 classFinder = ((ya.a_2) ((g2.f_2) context).X).b;
                                classFinder.getClass();
                                La.c_2 classPackage = classId.g();
                                Intrinsics.checkNotNullExpressionValue(classPackage, "getPackageFqName(...)");
                                String relativeName = StringsKt.replace(classId.h().b(), '.', '$');
                                String className = !classPackage.d() ? classPackage.b() + "." + relativeName : relativeName;
                                Class foundClass = T5.a_2.S(classFinder.a, className);
                                if (foundClass != null) {
                                    javaClass = new ta.q_2(foundClass);
                                } else {
                                    javaClass = null;
                                }
                            }
                            Ca.r_2[] originKinds = Ca.r_2.$VALUES;
                            La.c_2 javaClassFqName;
                            if (javaClass != null) {
                                javaClassFqName = ((ta.q_2) javaClass).b();
                            } else {
                                javaClassFqName = null;
                            }
                            // A Java descriptor is made only for a class whose fq name is not
                            // flagged by d() and whose e() equals scope.o.j0, the package used for
                            // classId. A class found in any other package produces null.
                            if (javaClassFqName != null && !javaClassFqName.d()
                                    && Intrinsics.areEqual(javaClassFqName.e(), scope.o.j0)) {
                                g2.f_2 resolverContext;
                                za.j_2 javaClassDescriptor = new za.j_2(resolverContext = (g2.f_2) context, scope.o, javaClass, null);
                                ((va.q_2) ((ya.a_2) resolverContext.X).s).getClass();
                                found = javaClassDescriptor;
                            }
                        }
                    }
                    return found;
                }
            case 5:
                {
                    // Id 5 picks the qualifier for a position. The captured map wins first, then
                    // the defaults array, then Da.c_2.e. With three defaults and no map entry,
                    // index 2 returns defaults[2], while 3 or -1 return Da.c_2.e.
                    int intValue = ((Number) argument).intValue();
                    Da.q_2 qualifiers = (Da.q_2) captured1;
                    Da.c_2 qualifier;
                    if (qualifiers != null) {
                        Map map = qualifiers.a;
                        if (map != null) {
                            // The int is boxed to Integer for the lookup, so a hit needs Integer
                            // keys. A null captured map or a missing entry falls through to the
                            // defaults.
                            qualifier = (Da.c_2) map.get(intValue);
                            if (qualifier != null) {
                                return qualifier;
                            }
                        }
                    }
                    Da.c_2[] defaults = (Da.c_2[]) captured2;
                    if (intValue >= 0) {
                        Intrinsics.checkNotNullParameter(defaults, "<this>");
                        if (intValue <= defaults.length - 1) {
                            return defaults[intValue];
                        }
                    }
                    qualifier = Da.c_2.e;
                    return qualifier;
                }
            case 6:
                {
                    // Id 6 returns true when the element is a za.g_2 with g set, or when
                    // signatureParts.f equals TYPE_PARAMETER_BOUNDS. It also returns true when the
                    // type's classifier passes ka.l_2.r and the annotation found on the element
                    // lists a TYPE target. Every other case returns false.
                    Intrinsics.checkNotNullParameter(argument, "$this$extractNullability");
                    A.c_2 signatureParts = (A.c_2) captured1;
                    fb.f_2 type = ((Da.a_2) captured2).a;
                    signatureParts.getClass();
                    oa.c_2 annotated = (oa.c_2) argument;
                    if (annotated instanceof xa.h_2) {
                        xa.h_2 javaAnnotated = (xa.h_2) annotated;
                    }
                    if (annotated instanceof za.g_2) {
                        ((ya.a_2) ((g2.f_2) signatureParts.e).X).t.getClass();
                        if (((za.g_2) annotated).g || (va.b_2) signatureParts.f == va.b_2.TYPE_PARAMETER_BOUNDS) {
                            return result;
                        }
                    }
                    if (type != null) {
                        cb.A_2 kotlinType = (cb.A_2) type;
                        La.f_2 enumName = ka.l_2.e;
                        na.i_2 classifier = kotlinType.I0().p();
                        if (classifier != null && ka.l_2.r(classifier) != null) {
                            va.d_2 annotationHelper = signatureParts.b();
                            annotationHelper.getClass();
                            Object targetAnnotation = annotationHelper.c(annotated, ka.p_2.t);
                            if (targetAnnotation != null) {
                                ArrayList targets = annotationHelper.a(targetAnnotation, false);
                                if (!targets.isEmpty()) {
                                    Iterator iterator = targets.iterator();
                                    // Scans the targets until one equals "TYPE", and running out
                                    // returns false. An empty target list skips the scan and also
                                    // ends in false at the bottom.
                                    do {
                                        if (!iterator.hasNext()) {
                                            boolean hasTypeTarget = false;
                                            return hasTypeTarget;
                                        }
                                    } while (!Intrinsics.areEqual((String) iterator.next(), "TYPE"));
                                    ((ya.a_2) ((g2.f_2) signatureParts.e).X).t.getClass();
                                    return result;
                                }
                            }
                        }
                    }
                    result = false;
                    return result;
                }
            case 7:
                {
                    // Id 7 pairs each type parameter of the type's constructor with the matching
                    // type argument, giving one Da.a_2 per pair. It returns null when the type is
                    // null, has no constructor, or is skipped as raw.
                    Da.a_2 typeAndDefault = (Da.a_2) argument;
                    Intrinsics.checkNotNullParameter(typeAndDefault, "it");
                    A.c_2 signatureParts = (A.c_2) captured1;
                    boolean skipRawTypeArguments = signatureParts.c;
                    Object context = captured2;
                    fb.f_2 type = typeAndDefault.a;
                    // With skipRawTypeArguments set, a type for which g returns true is skipped.
                    // Without that flag, every non-null type is expanded.
                    if ((!skipRawTypeArguments || type == null || !((fb.k_2) context).g(type)) && type != null) {
                        fb.k_2 typeSystem = (fb.k_2) context;
                        Z_2 typeConstructor = typeSystem.y(type);
                        if (typeConstructor != null) {
                            Iterable parameters = (Iterable) typeSystem.d(typeConstructor);
                            Iterable arguments = (Iterable) typeSystem.n0(type);
                            Iterator parameterIterator = parameters.iterator();
                            Iterator argumentIterator = arguments.iterator();
                            // Pairing stops at the shorter side, so two parameters and three
                            // arguments give two items. collectionSizeOrDefault uses 10 for an
                            // Iterable that is not a Collection, which only affects the initial
                            // capacity.
                            int min = Math.min(CollectionsKt.collectionSizeOrDefault(parameters, 10), CollectionsKt.collectionSizeOrDefault(arguments, 10));
                            ArrayList list = new ArrayList<>(min);
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                Object parameter = parameterIterator.next();
                                f0_2 typeArgument = (f0_2) argumentIterator.next();
                                fb.j_2 typeParameter = (fb.j_2) parameter;
                                boolean isStarProjection = typeSystem.c(typeArgument);
                                va.z_2 defaultQualifiers = typeAndDefault.b;
                                Da.a_2 item;
                                // A star projection gets a null type and the parent's qualifiers
                                // unchanged. Any other argument gets the parent qualifiers merged
                                // with argumentType.s() through annotationHelper.b.
                                if (isStarProjection) {
                                    item = new Da.a_2(null, defaultQualifiers, typeParameter);
                                } else {
                                    cb.A_2 argumentType = typeSystem.D(typeArgument);
                                    va.a_2 annotationHelper = signatureParts.b();
                                    Intrinsics.checkNotNullParameter(argumentType, "<this>");
                                    va.z_2 mergedQualifiers = annotationHelper.b(defaultQualifiers, argumentType.s());
                                    item = new Da.a_2(argumentType, mergedQualifiers, typeParameter);
                                }
                                list.add(item);
                            }
                            found = list;
                        }
                    }
                    return found;
                }
            case 8:
                return findClassDescriptor((La.f_2) argument);
            case 9:
                onCompletion((Throwable) argument);
                return Unit.INSTANCE;
            case 10:
                onCompletion((Throwable) argument);
                return Unit.INSTANCE;
            case 11:
                {
                    // Id 11 treats an i0 value below 1000 as available, and only then sends a
                    // request through the location client. In that case the continuation is
                    // wrapped into the listener registered on the task, so resuming is left to
                    // that listener. Otherwise the continuation is resumed immediately with null,
                    // so the caller does not wait.
                    int isAvailable = ((LocationAvailability) argument).i0 < 1000 ? 1 : 0;
                    Object continuation = captured2;
                    if (isAvailable != 0) {
                        J5.g_2 locationClient = ((LocationRepository) captured1).locationClient;
                        locationClient.getClass();
                        L4.g_2 builder = app.encoding.E_2.a();
                        builder.c = new h.w_2(25, locationClient);
                        builder.b = 2414;
                        y6.t_2 task = locationClient.d(0, builder.a());
                        Continuation resumeTarget = (Continuation) continuation;
                        zb.e_2 onResult = new zb.e_2(1, resumeTarget);
                        zb.h_2 listener = new zb.h_2(0, onResult);
                        task.getClass();
                        task.b(y6.k_2.a, listener);
                    } else {
                        ((Continuation) continuation).resumeWith(null);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                applyConstraints((p1.g_2) argument);
                return Unit.INSTANCE;
            case 13:
                saveBitmapTo((Uri) argument);
                return Unit.INSTANCE;
            case 14:
                {
                    // Id 14 unwraps the Dp to its raw float and reports it together with the
                    // captured blueprint's margin and padding.
                    float unbox_impl = ((Dp) argument).unbox_impl();
                    AtomInterface atomInterface = (AtomInterface) captured1;
                    MainSpaceViewBlueprint blueprint = (MainSpaceViewBlueprint) (ViewBlueprint) captured2;
                    atomInterface.reportSpaceMeasurementResult_Yla1vB8(unbox_impl, blueprint.getMargin(), blueprint.getPadding());
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Q0.t_2 coordinates = (Q0.t_2) argument;
                    Intrinsics.checkNotNullParameter(coordinates, "it");
                    // Id 15 forwards two values from the coordinates: a_2.d(coordinates) to one
                    // lambda and the high 32 bits of u() to the other. For a packed value
                    // 0x0000014000000064, shifting right by 32 leaves 0x140, which is 320.
                    CarouselKt._access$Pager$lambda$28((g0_2) captured1, androidx.compose.ui.layout.a_2.d(coordinates));
                    CarouselKt._access$Pager$lambda$31((e0_2) captured2, (int) (coordinates.u() >> 32));
                    return Unit.INSTANCE;
                }
            case 16:
                return createEffect((DisposableEffectScope) argument);
            case 17:
                return createEffect((DisposableEffectScope) argument);
            case 18:
                {
                    Q0.b0_2 placementScope = (Q0.b0_2) argument;
                    Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                    // Id 18 places only items whose top plus the placeable's Y reaches the layout
                    // top offset, and shifts each one up by that offset. With offset 300, an item
                    // at top 250 with Y 80 reaches 330 and is placed at y -50. An item at top 100
                    // with Y 80 reaches only 180 and is skipped.
                    Iterable iterable = (Iterable) (List) captured1;
                    MainSpaceState state = (MainSpaceState) captured2;
                    for (MeasureResult$LayoutItem item : (Iterable<MeasureResult$LayoutItem>) iterable) {
                        if (item.getTop() + item.getPlaceable().Y >= state.getLayoutTopOffset$YappliSDK_release()) {
                            Q0.b0_2.f(placementScope, item.getPlaceable(), item.getLeft(),
                                    item.getTop() - state.getLayoutTopOffset$YappliSDK_release());
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Id 19 maps each block of the captured group to its position in the captured
                    // list, comparing by reference rather than equals. With list [a, b, c], block
                    // c gets 2, and each block rescans the list from the start.
                    Intrinsics.checkNotNullParameter((yc.m_2) argument, "it");
                    Iterable<BlockViewBlueprint> blocks = (Iterable) ((VerticalGroupViewBlueprint) (GroupViewBlueprint) captured1)
                            .getBlocks();
                    List list = (List) captured2;
                    int size = CollectionsKt.collectionSizeOrDefault(blocks, 10);
                    ArrayList indexedBlocks = new ArrayList<>(size);
                    for (BlockViewBlueprint blueprint : blocks) {
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (true) {
                            if (iterator.hasNext()) {
                                if ((ViewBlueprint) iterator.next() != blueprint) {
                                    index++;
                                    continue;
                                }
                            } else {
                                // When the iterator runs out, the block is recorded with -1 rather
                                // than dropped. The result therefore always has exactly one entry
                                // per block, in block order.
                                index = -1;
                            }
                            indexedBlocks.add(new yc.m_2(index, blueprint));
                            break;
                        }
                    }
                    return indexedBlocks;
                }
            case 20:
                onListChanged((List) argument);
                return Unit.INSTANCE;
            case 21:
                {
                    // Id 21 builds a view that fills its parent (-1 is MATCH_PARENT) with
                    // FILL_CENTER scaling. The captured Size is passed with B.M_2.h to
                    // previewBuilder.b.o before a() builds the preview.
                    Context context = (Context) argument;
                    Intrinsics.checkNotNullParameter(context, "context");
                    L.k_2 previewView = new L.k_2(context);
                    previewView.setScaleType(L.i_2.FILL_CENTER);
                    previewView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    z.t_2 previewBuilder = new z.t_2(3);
                    Size size = (Size) captured1;
                    previewBuilder.b.o(B.M_2.h, size);
                    z.e0_2 preview = previewBuilder.a();
                    // y is applied with the view's surface provider before the preview goes to the
                    // captured callback, so the callback receives it already wired. The view
                    // itself is returned for the host to place.
                    preview.y(previewView.getSurfaceProvider());
                    ((Function1) captured2).invoke(preview);
                    return previewView;
                }
            case 22:
                {
                    F0.h_2 drawScope = (F0.h_2) argument;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    k1.b_2 density = (k1.b_2) captured1;
                    CaptureFrameLayout layout = (CaptureFrameLayout) captured2;
                    float top = density.W(layout.getTopOffset_D9Ej5fM());
                    float start = density.W(layout.getStartOffset_D9Ej5fM());
                    D0.D_2 framePath = BarcodeReaderScreenKt._access$createCaptureFramePath(drawScope, top, start,
                            density.W(layout.getEndOffset_D9Ej5fM()));
                    // Dim everything outside the capture frame.
                    F0.b_2 drawContext = drawScope.a0();
                    // The value from b() is read before the overlay and passed back to c()
                    // afterwards. The e() and o() calls bracket the path call and the fill, so
                    // keep any change to this block balanced between them.
                    long previousSize = drawContext.b();
                    drawContext.a().e();
                    drawContext.a.a.a().p(framePath, 0);
                    long overlayColor = D0.q_2.b(D0.q_2.c, 0.5F);
                    F0.h_2.M(drawScope, new D0.M_2(overlayColor), 0L, 0L, 0.0F, null, 126);
                    drawContext.a().o();
                    drawContext.c(previousSize);
                    // Corner marks around the frame, drawn as line segments between point pairs.
                    float contentWidth = density.W(layout.getContentWidth_u2uoSUM(density));
                    float contentHeight = density.W(layout.getContentHeight_u2uoSUM(density));
                    float fiveDp = 5;
                    float margin = density.W(fiveDp);
                    float strokeWidth = density.W(fiveDp);
                    float cornerLength = density.W(20);
                    ArrayList points = new ArrayList<>();
                    // Worked example with W results start=100, top=50, margin=5, stroke=5,
                    // corner=20, width=200, height=120. This gives left=95, frameTop=45 and
                    // leftOuter=92.5, so the top-left horizontal arm runs from (92.5, 45) to (115,
                    // 45) and the vertical arm from (95, 45) to (95, 65). It also gives right=305
                    // and frameBottom=175.
                    float left = start - margin;
                    float frameTop = top - margin;
                    float halfStroke = strokeWidth / 2;
                    // Horizontal arms start half a stroke beyond the vertical arm's line, so at
                    // each corner they reach the outer edge of that arm's stroke.
                    float leftOuter = left - halfStroke;
                    long topLeftOuter = V4_2.b(leftOuter, frameTop);
                    points.add(new C0.c_2(topLeftOuter));
                    float leftCornerEnd = left + cornerLength;
                    long topLeftHorizontalEnd = V4_2.b(leftCornerEnd, frameTop);
                    points.add(new C0.c_2(topLeftHorizontalEnd));
                    long topLeftCorner = V4_2.b(left, frameTop);
                    points.add(new C0.c_2(topLeftCorner));
                    float topCornerEnd = frameTop + cornerLength;
                    long topLeftVerticalEnd = V4_2.b(left, topCornerEnd);
                    points.add(new C0.c_2(topLeftVerticalEnd));
                    float frameBottom = top + contentHeight + margin;
                    long bottomLeftOuter = V4_2.b(leftOuter, frameBottom);
                    points.add(new C0.c_2(bottomLeftOuter));
                    long bottomLeftHorizontalEnd = V4_2.b(leftCornerEnd, frameBottom);
                    points.add(new C0.c_2(bottomLeftHorizontalEnd));
                    long bottomLeftCorner = V4_2.b(left, frameBottom);
                    points.add(new C0.c_2(bottomLeftCorner));
                    // Bottom arms run upward and right arms run leftward, so every corner's two
                    // segments point inward along the frame.
                    float bottomCornerEnd = frameBottom - cornerLength;
                    long bottomLeftVerticalEnd = V4_2.b(left, bottomCornerEnd);
                    points.add(new C0.c_2(bottomLeftVerticalEnd));
                    float right = start + contentWidth + margin;
                    float rightOuter = right + halfStroke;
                    long topRightOuter = V4_2.b(rightOuter, frameTop);
                    points.add(new C0.c_2(topRightOuter));
                    float rightCornerEnd = right - cornerLength;
                    long topRightHorizontalEnd = V4_2.b(rightCornerEnd, frameTop);
                    points.add(new C0.c_2(topRightHorizontalEnd));
                    long topRightCorner = V4_2.b(right, frameTop);
                    points.add(new C0.c_2(topRightCorner));
                    long topRightVerticalEnd = V4_2.b(right, topCornerEnd);
                    points.add(new C0.c_2(topRightVerticalEnd));
                    long bottomRightOuter = V4_2.b(rightOuter, frameBottom);
                    points.add(new C0.c_2(bottomRightOuter));
                    long bottomRightHorizontalEnd = V4_2.b(rightCornerEnd, frameBottom);
                    points.add(new C0.c_2(bottomRightHorizontalEnd));
                    long bottomRightCorner = V4_2.b(right, frameBottom);
                    points.add(new C0.c_2(bottomRightCorner));
                    long bottomRightVerticalEnd = V4_2.b(right, bottomCornerEnd);
                    points.add(new C0.c_2(bottomRightVerticalEnd));
                    // The order of the sixteen adds decides which points pair up. Inserting or
                    // reordering one add changes every segment after it.
                    F0.h_2.C(drawScope, points, 1, D0.q_2.g, strokeWidth, 0, 496);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Id 23 always focuses the item. Only a positive value, on an item with
                    // keyboard input, in a fragment that still has an activity, also schedules the
                    // q0_2 action for when the soft keyboard opens. Zero or negative values only
                    // focus.
                    int intValue = ((Number) argument).intValue();
                    BaseInputComponentItem item = (BaseInputComponentItem) captured1;
                    item.requestFocus();
                    if (intValue > 0 && item.getHasKeyboardInput()) {
                        Fragment fragment = (Form2InputPageFragment) captured2;
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            ActivitySoftkeyboardExtKt.doOnSoftKeyboardOpened(activity, new q0_2(fragment, intValue, item, 2));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Id 24 ignores the set it receives and, on every call, stores a fresh result
                    // of the captured Function0 through setValue.
                    Set set = (Set) argument;
                    ((androidx.lifecycle.f0_2) captured1).setValue(((Function0) captured2).invoke());
                    return Unit.INSTANCE;
                }
            case 25:
                applyConstraints((p1.g_2) argument);
                return Unit.INSTANCE;
            case 26:
                {
                    Intrinsics.checkNotNullParameter((NotificationData) argument, "it");
                    // Id 26 pairs the screen id from the first cacheable's NotificationData with
                    // the second cacheable's value. That value is null when the second cacheable
                    // itself is null, and the notification argument is only null-checked.
                    String screenId_IQuRk_0 = ((NotificationData) ((Cacheable) captured1).get()).getScreenId_IQuRk_0();
                    Cacheable cacheable = (Cacheable) captured2;
                    String cachedValue = cacheable != null ? (String) cacheable.get() : null;
                    return new NotificationScreenLayout(screenId_IQuRk_0, cachedValue);
                }
            case 27:
                saveBitmapTo((Uri) argument);
                return Unit.INSTANCE;
            case 28:
                onListChanged((List) argument);
                return Unit.INSTANCE;
            default:
                {
                    // Any id without a case above lands here and expects an IOException, which is
                    // only null-checked. editor.g() runs while holding the captured lock, so it is
                    // serialized with other code that synchronizes on the same object.
                    Intrinsics.checkNotNullParameter((IOException) argument, "it");
                    af.i_2 lock = (af.i_2) captured1;
                    B2.F_2 editor = (B2.F_2) captured2;
                    synchronized (lock) {
                        editor.g();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Shared by ids 12 and 25. Both link the scope's anchors through q5_2 helpers, then pass
     * p1.t_2.Y wrapped in p1.v_2 to both a() and b().
     */
    public final void applyConstraints(p1.g_2 scope) {
        p1.t_2 dimension = p1.t_2.Y;
        int id = this.id;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (id) {
            case 12:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                    p1.h_2 parent = scope.c;
                    p1.j_2 parentTop = parent.d;
                    q5_2.a(scope.f, parentTop, 0.0F, 6);
                    // Only the bottom link depends on isTextHidden. Visible text ties it to the d
                    // anchor of the second captured reference with arguments 1 and 4, and hidden
                    // text ties it to the parent's g anchor with 0 and 6.
                    boolean textHidden = ((TabItemBluePrint) first).isTextHidden();
                    p1.i_2 bottom = scope.i;
                    if (!textHidden) {
                        q5_2.a(bottom, ((p1.h_2) second).d, 1, 4);
                    } else {
                        q5_2.a(bottom, parent.g, 0.0F, 6);
                    }
                    p1.k_2 parentStart = parent.b;
                    q5_2.b(scope.d, parentStart, 0.0F, 6);
                    p1.k_2 parentEnd = parent.e;
                    q5_2.b(scope.g, parentEnd, 0.0F, 6);
                    scope.b.add(new T.p0_2(scope, 0.0F, 1));
                    scope.a(new p1.v_2(dimension));
                    scope.b(new p1.v_2(dimension));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                    // Id 25 ties start, end and top to references[0], and the bottom to the d
                    // anchor at index (captured list size - 1). The array must be at least as long
                    // as that list. An empty list gives index -1, and an empty array fails at
                    // references[0]; both throw ArrayIndexOutOfBoundsException.
                    p1.h_2[] references = (p1.h_2[]) first;
                    p1.k_2 firstStart = references[0].b;
                    q5_2.b(scope.d, firstStart, 0.0F, 6);
                    p1.k_2 firstEnd = references[0].e;
                    q5_2.b(scope.g, firstEnd, 0.0F, 6);
                    p1.j_2 firstBottom = references[0].g;
                    q5_2.a(scope.f, firstBottom, 0.0F, 6);
                    p1.j_2 lastTop = references[((List) second).size() - 1].d;
                    q5_2.a(scope.i, lastTop, 0.0F, 6);
                    scope.b(new p1.v_2(dimension));
                    scope.a(new p1.v_2(dimension));
                    return;
                }
        }
    }

    /**
     * Shared by ids 20 and 28. Id 20 requires a non-null list, while id 28 treats null as nothing
     * to show.
     */
    public final void onListChanged(List list) {
        int id = this.id;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (id) {
            case 20:
                {
                    Intrinsics.checkNotNull(list);
                    // Null entries are dropped before the area filter with the captured W_2 runs.
                    // The filtered result always reaches the callback, even when it is empty.
                    ArrayList barcodes = (ArrayList) CollectionsKt.filterNotNull((Iterable) list);
                    CodeAnalyzer codeAnalyzer = (CodeAnalyzer) first;
                    codeAnalyzer.callback.invoke(CodeAnalyzer._access$filterDetectionArea(codeAnalyzer, barcodes, (W_2) second));
                    return;
                }
            default:
                {
                    String tag = YLShopFragment.TAG;
                    Objects.toString(list);
                    if (list != null) {
                        YLShopFragment fragment = (YLShopFragment) first;
                        // onCellsLoaded runs before the cells and the view model's signature are
                        // handed to categoryView.
                        fragment.onCellsLoaded();
                        fragment.categoryView.setCells(list, ((YLShopViewModel) second).getSignature());
                    }
                    return;
                }
        }
    }

    /**
     * Shared by ids 13 and 27: writes the captured Bitmap as JPEG at quality 100 to the Uri opened
     * in mode "w". A null stream, or for id 27 a null context or resolver, means nothing is
     * written and no error is raised.
     */
    public final void saveBitmapTo(Uri uri) {
        try {
            int id = this.id;
            Object second = this.captured2;
            Object first = this.captured1;
            switch (id) {
                case 13:
                    {
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        OutputStream outputStream = ((Activity) first).getContentResolver().openOutputStream(uri, "w");
                        if (outputStream != null) {
                            Bitmap bitmap = (Bitmap) second;
                            try {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            } catch (Throwable throwable) {
                                try {
                                    throw throwable;
                                } finally {
                                    O0_2.g(outputStream, throwable);
                                }
                            }
                            O0_2.g(outputStream, null);
                        }
                        return;
                    }
                default:
                    {
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        Context context = ((YLPhotoFrameFragment) first).getContext();
                        if (context != null) {
                            ContentResolver contentResolver = context.getContentResolver();
                            if (contentResolver != null) {
                                OutputStream outputStream = contentResolver.openOutputStream(uri, "w");
                                if (outputStream != null) {
                                    Bitmap bitmap = (Bitmap) second;
                                    try {
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                    } catch (Throwable throwable) {
                                        try {
                                            throw throwable;
                                        } finally {
                                            O0_2.g(outputStream, throwable);
                                        }
                                    }
                                    O0_2.g(outputStream, null);
                                }
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            // Any throwable, including checked exceptions from openOutputStream, leaves through
            // rethrow unwrapped, because this method declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original Throwable is thrown as it is.
        // The RuntimeException return type only lets callers write throw rethrow(...); nothing is
        // ever returned.
        throw (T) thrown;
    }
}
