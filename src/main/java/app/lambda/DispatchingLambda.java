/*
 * Bundles many unrelated one-argument callbacks into a single Function1 whose branch is fixed by
 * the integer kind chosen at construction. Each branch casts the captured target and the incoming
 * argument to the types it needs, then returns a result or Unit. invoke is the only entry point:
 * kinds 0 and 1 go through resolve, and kinds 18 and 27 go through applyVisibility, and both
 * helpers switch on the same kind again. The branches cover type resolution and erasure,
 * deserialized class and package lookup, coroutine and semaphore signalling, view and adapter
 * updates, JSON parsing and string formatting. Any kind without its own case reaches the default
 * branch.
 */
package app.lambda;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchRunnable;
import app.valvilia.ui.FreeWordSearchHistoryAdapter;
import app.encoding.BooleanConverter;
import app.encoding.FloatRounding;
import kotlin.collections.MapsKt;
import app.encoding.TypeIntersection;

import attributes.ErasureAttributes;

import builders.BoundSet;

import builtins.PrimitiveKind;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import companions.SubstitutionCompanion;

import context.ClassContext;

import coroutines.PendingContinuation;

import descriptors.ClassSymbol;
import descriptors.ModuleHandle;
import descriptors.PackageFragmentSymbol;
import descriptors.SourceSymbol;
import descriptors.TypeParameterSymbol;

import deserialization.ClassDataBundle;
import deserialization.ClassLookupKey;
import deserialization.ClassResolver;
import deserialization.DeserializerComponents;
import deserialization.LoadedPackageFragment;
import deserialization.PackageFragmentCache;

import deserialized.DeserializedClassSymbol;
import deserialized.MemberScopeBase;

import erasure.SharedEntryPoint;

import java.lang.reflect.Type;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.presentation.view.customview.HorizontalRecyclerView;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;
import li.yapp.sdk.databinding.FragmentAuthBinding;
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding;
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding;
import li.yapp.sdk.databinding.ItemForm2ListFooterBinding;
import li.yapp.sdk.features.atom.domain.entity.page.Page;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;
import li.yapp.sdk.features.catalog.data.CatalogRepository;
import li.yapp.sdk.features.catalog.data.api.CatalogJSON;
import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSourceRequestFavoriteIdsClosure2x1x1;
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo;
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate;
import li.yapp.sdk.model.YLRouteitem;

import metadata.MetadataVersionInfo;
import metadata.NameTable;
import metadata.TypeTableView;
import metadata.VersionRequirementSet;

import names.ClassIdentifier;
import names.QualifiedName;
import names.SimpleName;

import playback.PooledPlayer;

import projection.ProjectionComputing;

import proto.ClassMessage;
import proto.TypeTableMessage;
import proto.VersionRequirementTableMessage;

import providers.ClassFactory;

import ranges.IndexRange;

import refine.TypeRefinerValue;

import kotlinx.coroutines.sync.SemaphoreImpl;

import support.RemeasureHandle;
import support.VersionRequirementSets;

import types.ErasureRequest;
import types.IdCounter;
import types.MapSubstitution;
import types.ProjectionFactory;
import types.RefinableType;
import types.SimpleTypeValue;
import types.SubstitutionSupport;
import types.TypeAttributesValue;
import types.TypeProjectionValue;
import types.TypeSubstitutorValue;
import types.TypeValue;
import types.UpperBoundEraser;

/**
 * Single-argument function whose behaviour is selected by {@code kind}; {@code target} is the captured value.
 */
public final class DispatchingLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke, resolve and applyVisibility. It never changes after
     * construction, so one instance always performs the same action.
     */
    public final int kind;
    /**
     * Captured receiver for the chosen branch. Its runtime type must match what that kind casts it
     * to, otherwise the first cast throws ClassCastException.
     */
    public final Object target;

    /**
     * Passes arity 1 to Lambda, which matches the single argument invoke accepts.
     */
    public DispatchingLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 treats target as a primitive kind and looks it up in the module's built-ins. Every
     * other kind ignores the module apart from the null check and returns target as an
     * already-built type.
     */
    public final TypeValue resolve(ModuleHandle module) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(module, "it");
                // The module supplies the built-ins, so the same primitive kind can give a
                // different type object for each module passed in.
                return module.getBuiltIns().getPrimitiveType((PrimitiveKind) this.target);
            default:
                Intrinsics.checkNotNullParameter(module, "it");
                // Reached by kind 1 through invoke, so the captured type is returned unchanged
                // whichever module is given.
                return (TypeValue) this.target;
        }
    }

    /**
     * Kind 18 toggles password masking on the auth screen, and every other kind that gets here (27
     * through invoke) shows or hides the form footer's previous-button spacer.
     */
    public final void applyVisibility(Boolean bool) {
        switch (this.kind) {
            case 18:
                FragmentAuthBinding fragmentAuthBinding = ((YLAuthFragment) this.target).binding;
                // The fragment's binding may be null when its view is not present, and then the
                // call does nothing.
                TextView textView = fragmentAuthBinding != null ? fragmentAuthBinding.passwordInput : null;
                if (textView != null) {
                    Intrinsics.checkNotNull(bool);
                    // True shows the password as plain text and false masks it again. A null flag
                    // fails the checkNotNull before any change is made.
                    textView.setTransformationMethod(bool.booleanValue() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                }
                return;
            default:
                // Here target must be the footer binding itself, not a fragment that holds one.
                ItemForm2ListFooterBinding itemForm2ListFooterBinding = (ItemForm2ListFooterBinding) this.target;
                View view = itemForm2ListFooterBinding.prevBtnSpace;
                Intrinsics.checkNotNullExpressionValue(view, "prevBtnSpace");
                // 0 is View.VISIBLE and 8 is View.GONE, so a false flag also frees the spacer's
                // layout space instead of just hiding it.
                view.setVisibility(!bool.booleanValue() ? 8 : 0);
                return;
        }
    }

    /**
     * Single dispatch point. Each case null-checks its argument under the parameter name shown in
     * the check, casts target, and returns either a computed value or the shared Unit instance.
     */
    @Override
    public final Object invoke(Object argument) {
        // candidate starts as null and is reused as a nullable scratch slot by the adapter,
        // parent-view and layout-manager lookups in later cases.
        Unit unit = Unit.INSTANCE;
        Object candidate = null;
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both delegate, and resolve picks between the primitive lookup and
                // the captured type.
                return resolve((ModuleHandle) argument);
            case 1:
                return resolve((ModuleHandle) argument);
            case 2:
                QualifiedName fqName = (QualifiedName) argument;
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                PackageFragmentCache cache = (PackageFragmentCache) receiver;
                // Returns null when the cache has no fragment for the name. A fragment that is
                // found is initialized with the cache's components before it is handed back.
                LoadedPackageFragment packageFragment = cache.findPackage(fqName);
                if (packageFragment != null) {
                    DeserializerComponents cacheComponents = cache.components;
                    if (cacheComponents != null) {
                        packageFragment.initialize(cacheComponents);
                        return packageFragment;
                    }
                    // Kotlin lateinit access. When components was never assigned, this helper
                    // throws, so the following throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("components");
                    throw null;
                }
                return null;
            case 3:
                ClassLookupKey key = (ClassLookupKey) argument;
                Intrinsics.checkNotNullParameter(key, "key");
                ClassResolver resolver = (ClassResolver) receiver;
                Set blocked = ClassResolver.blockedClassIds;
                resolver.getClass();
                DeserializerComponents classComponents = resolver.components;
                // Registered class factories are tried before any deserialization, and the first
                // non-null class they create is returned at once.
                Iterator it = classComponents.classFactories.iterator();
                // Each pass checks for another factory first. Only when none is left does the loop
                // run the deserialization path and return from inside it, so the loop always ends
                // in a return.
                while (true) {
                    boolean hasNext = it.hasNext();
                    ClassIdentifier classId = key.classId;
                    if (!hasNext) {
                        // Class ids in the shared blocked set are never deserialized here and
                        // resolve to null, though a factory above can still have produced them.
                        if (ClassResolver.blockedClassIds.contains(classId)) {
                            return null;
                        }
                        ClassDataBundle classData = key.classData;
                        // Class data carried in the key is used first, and the finder is only
                        // asked when the key holds none. A null from the finder ends the lookup
                        // with null.
                        if (classData == null) {
                            classData = classComponents.classDataFinder.findClassData(classId);
                            if (classData == null) {
                                return null;
                            }
                        }
                        ClassIdentifier outerClassId = classId.outerClassId();
                        NameTable nameResolver = classData.nameResolver;
                        ClassMessage classProto = classData.classProto;
                        MetadataVersionInfo metadataVersion = classData.metadataVersion;
                        ClassContext classContext;
                        // A null outer id means a top-level class, whose context is built from a
                        // package fragment. Nested classes reuse their enclosing class's context
                        // instead.
                        if (outerClassId == null) {
                            QualifiedName packageFqName = classId.getPackageFqName();
                            Intrinsics.checkNotNullExpressionValue(packageFqName, "getPackageFqName(...)");
                            // All fragments registered for the class's package are scanned in
                            // provider order, and the first match is chosen by the rule noted
                            // below.
                            Iterator it2 = BooleanConverter.packageFragments(classComponents.packageFragmentProvider, packageFqName).iterator();
                            Object found;
                            // Takes the first fragment that is not a loaded one, or a loaded one declaring the class name
                            while (true) {
                                if (!it2.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = it2.next();
                                PackageFragmentSymbol fragment = (PackageFragmentSymbol) found;
                                if (!(fragment instanceof LoadedPackageFragment)) {
                                    break;
                                }
                                LoadedPackageFragment loaded = (LoadedPackageFragment) fragment;
                                SimpleName shortName = classId.getShortClassName();
                                Intrinsics.checkNotNullExpressionValue(shortName, "getShortClassName(...)");
                                loaded.getClass();
                                if (((MemberScopeBase) loaded.getMemberScope()).getClassNames().contains(shortName)) {
                                    break;
                                }
                            }
                            PackageFragmentSymbol matched = (PackageFragmentSymbol) found;
                            // No suitable fragment means the class cannot be placed in any
                            // package, so the lookup yields null.
                            if (matched == null) {
                                return null;
                            }
                            TypeTableMessage typeTable = classProto.typeTable;
                            Intrinsics.checkNotNullExpressionValue(typeTable, "getTypeTable(...)");
                            // The proto's type and version-requirement tables are wrapped so that
                            // the new context can resolve type references and version checks for
                            // this class's members.
                            TypeTableView typeTableView = new TypeTableView(typeTable);
                            VersionRequirementTableMessage versionTable = classProto.versionRequirementTable;
                            Intrinsics.checkNotNullExpressionValue(versionTable, "getVersionRequirementTable(...)");
                            VersionRequirementSet versionRequirements = VersionRequirementSets.create(versionTable);
                            classContext = resolver.components.createContext(matched, nameResolver, typeTableView, versionRequirements, metadataVersion, null);
                        } else {
                            // Resolves the outer class through the same resolver, which recurses
                            // until it reaches a top-level class. An outer class that is not
                            // deserialized cannot supply a context, so null is returned.
                            ClassSymbol outerClass = resolver.resolveClass(outerClassId, null);
                            DeserializedClassSymbol outerDeserialized;
                            if (outerClass instanceof DeserializedClassSymbol) {
                                outerDeserialized = (DeserializedClassSymbol) outerClass;
                            } else {
                                outerDeserialized = null;
                            }
                            if (outerDeserialized == null) {
                                return null;
                            }
                            SimpleName outerShortName = classId.getShortClassName();
                            Intrinsics.checkNotNullExpressionValue(outerShortName, "getShortClassName(...)");
                            // The outer class must list this short name among its nested class
                            // names, otherwise the id does not refer to a real nested class.
                            if (!outerDeserialized.memberScope().getClassNames().contains(outerShortName)) {
                                return null;
                            }
                            classContext = outerDeserialized.context;
                        }
                        SourceSymbol source = classData.source;
                        // Builds the class from the chosen context and the proto, name table,
                        // metadata version and source taken from the class data.
                        return new DeserializedClassSymbol(classContext, classProto, nameResolver, metadataVersion, source);
                    }
                    ClassSymbol created = ((ClassFactory) it.next()).createClass(classId);
                    if (created != null) {
                        return created;
                    }
                }
            case 4:
                Intrinsics.checkNotNullParameter((ClassIdentifier) argument, "it");
                Object containerSource = ((LoadedPackageFragment) receiver).containerSource;
                // Falls back to SourceSymbol.NONE so callers always receive a non-null source.
                if (containerSource == null) {
                    containerSource = SourceSymbol.NONE;
                }
                return containerSource;
            case 5:
                TypeRefinerValue refiner = (TypeRefinerValue) argument;
                Intrinsics.checkNotNullParameter(refiner, "kotlinTypeRefiner");
                // Refines the captured type with the given refiner, then forces the refined result
                // to be computed before returning it.
                return ((RefinableType) receiver).refine(refiner).computeType();
            case 6:
                ErasureRequest request = (ErasureRequest) argument;
                UpperBoundEraser eraser = (UpperBoundEraser) receiver;
                TypeParameterSymbol typeParameter = request.typeParameter;
                eraser.getClass();
                TypeAttributesValue attributes = request.attributes;
                ErasureAttributes erasureAttributes = (ErasureAttributes) attributes;
                Set visited = erasureAttributes.visitedTypeParameters;
                // Erases a type parameter to its bounds. If the parameter's original is already in
                // the visited set, the recursion has come back to it, and it gets the default
                // erasure from the else-return below.
                if (visited == null || !visited.contains(typeParameter.original())) {
                    SimpleTypeValue defaultType = typeParameter.getDefaultType();
                    Intrinsics.checkNotNullExpressionValue(defaultType, "getDefaultType(...)");
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    // Gathers the type parameters reachable from the parameter's default type into
                    // an insertion-ordered set, skipping those already visited.
                    SharedEntryPoint.collectTypeParameters(defaultType, defaultType, linkedHashSet, visited);
                    // Map sizing follows Kotlin's mapCapacity and is floored at 16. For example, 3
                    // parameters give (int)(3 / 0.75 + 1) = 5, which is raised to 16, while 20
                    // give 27, which is kept.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(linkedHashSet, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    Map linkedHashMap = new LinkedHashMap(capacity);
                    Iterator it3 = linkedHashSet.iterator();
                    while (it3.hasNext()) {
                        TypeParameterSymbol parameter = (TypeParameterSymbol) it3.next();
                        TypeProjectionValue projection;
                        // A parameter already on the visited path becomes a star projection, which
                        // breaks cycles. Any other parameter is erased recursively with the
                        // current parameter added to the visited set.
                        if (visited != null && visited.contains(parameter)) {
                            projection = ProjectionFactory.starProjection(parameter, attributes);
                        } else {
                            Set currentVisited = erasureAttributes.visitedTypeParameters;
                            // The attribute copy carries a visited set extended by the parameter
                            // being erased, or a one-element set when none existed, so deeper
                            // recursion can detect that it is returning to this parameter.
                            TypeValue erasedBound = eraser.eraseParameter(parameter, ErasureAttributes.copy(erasureAttributes, null, false, currentVisited != null ? SetsKt.plus(currentVisited, typeParameter) : SetsKt.setOf(typeParameter), null, 47));
                            eraser.projectionHelper.getClass();
                            projection = ProjectionComputing.compute(parameter, attributes, eraser, erasedBound);
                        }
                        // The map is keyed by each parameter's type constructor, which is what the
                        // substitution below matches against when it rewrites the bounds.
                        linkedHashMap.put(parameter.typeConstructor(), projection);
                    }
                    SubstitutionCompanion defaultSubstitution = SubstitutionSupport.DEFAULT;
                    // Substitutes the computed projections into the parameter's declared upper
                    // bounds.
                    TypeSubstitutorValue substitutor = TypeSubstitutorValue.create(new MapSubstitution(linkedHashMap, false));
                    List upperBounds = typeParameter.getUpperBounds();
                    Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");
                    BoundSet bounds = eraser.substituteBounds(substitutor, upperBounds, attributes);
                    // If no bounds remain after substitution, the default erasure for the
                    // attributes is used.
                    if (bounds.backing.isEmpty()) {
                        return eraser.defaultErasure(attributes);
                    }
                    // Without intersectAllBounds exactly one bound must remain: one bound is
                    // returned as is, and more than one throws IllegalArgumentException.
                    if (!eraser.options.intersectAllBounds) {
                        if (bounds.backing.size == 1) {
                            return (TypeValue) CollectionsKt.single(bounds);
                        }
                        throw new IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds".toString());
                    }
                    // With intersectAllBounds every remaining bound is unwrapped and the list is
                    // intersected into a single type.
                    Iterable iterable = (Iterable) CollectionsKt.toList(bounds);
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it4 = iterable.iterator();
                    while (it4.hasNext()) {
                        arrayList.add(((TypeValue) it4.next()).unwrap());
                    }
                    return TypeIntersection.intersect(arrayList);
                }
                return eraser.defaultErasure(attributes);
            case 7:
                Intrinsics.checkNotNullParameter((String) argument, "it");
                // The string argument is only null-checked. Each call returns the counter's
                // current value and advances it, so successive calls get consecutive ids.
                return ((IdCounter) receiver).counter.getAndIncrement();
            case 8:
                // Class.isInstance gives false for a null argument, so a null value simply tests
                // as not matching.
                return Boolean.valueOf(((Class) receiver).isInstance(argument));
            case 10:
                IndexRange range = (IndexRange) argument;
                Intrinsics.checkNotNullParameter(range, "it");
                // Returns the part of the captured character sequence that the given range covers.
                return StringsKt.substring((CharSequence) receiver, range);
            case 11:
            case 12:
                Throwable error = (Throwable) argument;
                // Kinds 11 and 12 share the cast of the throwable and then split. The continuation
                // resumes with Unit, or the semaphore releases one permit, and the outcome is the
                // same whatever the throwable holds.
                switch (this.kind) {
                    case 11:
                        ((PendingContinuation) receiver).resumeWith(unit);
                        break;
                    default:
                        ((SemaphoreImpl) receiver).release();
                        break;
                }
                return unit;
            case 13:
                View view = (View) argument;
                Intrinsics.checkNotNullParameter(view, "it");
                // ViewGroup.indexOfChild returns -1 when the view is not a direct child, so
                // callers get -1 rather than an exception.
                return Integer.valueOf(((ViewGroup) receiver).indexOfChild(view));
            case 14:
                PooledPlayer player = (PooledPlayer) argument;
                Intrinsics.checkNotNullParameter(player, "it");
                ExoPlayerInstancePool exoPlayerInstancePool = (ExoPlayerInstancePool) receiver;
                // The work on the player is posted to the pool's main handler and not run inline,
                // so it happens on that handler's thread after invoke has returned.
                exoPlayerInstancePool.mainHandler.post(new DispatchRunnable(13, player));
                return unit;
            case 15:
                // Forwards the tapped route item to the view model, which handles the navigation.
                YLRouteitem routeItem = (YLRouteitem) argument;
                Intrinsics.checkNotNullParameter(routeItem, "item");
                ((YLMoreViewModel) receiver).onItemClick(routeItem);
                return unit;
            case 16:
                Page page = (Page) argument;
                Intrinsics.checkNotNullParameter(page, "it");
                FetchPageUseCase fetchPageUseCase = (FetchPageUseCase) receiver;
                // A page containing a point card block is passed through the cache-aware disabling
                // step, and any other page is returned unchanged.
                return FetchPageUseCase._access$hasPointCardBlock(fetchPageUseCase, page) ? FetchPageUseCase._access$disablePointCardDataIfCache(fetchPageUseCase, page) : page;
            case 17:
                float floatValue = ((Number) argument).floatValue();
                MainSpaceState mainSpaceState = (MainSpaceState) receiver;
                // The offset before the change is saved so that the amount actually consumed can
                // be worked out after clamping.
                int previousOffset = mainSpaceState.getLayoutTopOffset$YappliSDK_release();
                // New offset = old offset minus the rounded sum of the leftover scroll and the
                // incoming delta, clamped to the range 0 to remainingHeight. For example, old 100,
                // height 200 and a rounded sum of 31 give 69.
                mainSpaceState.layoutTopOffset = Math.min(Math.max(mainSpaceState.getLayoutTopOffset$YappliSDK_release() - FloatRounding.round(mainSpaceState.scrollOffset + floatValue), 0), mainSpaceState.remainingHeight);
                int offsetDelta = previousOffset - mainSpaceState.getLayoutTopOffset$YappliSDK_release();
                // Only a real change of offset calls the remeasurement handle, and only when one
                // is present, so zero-change scrolls cause no extra layout pass.
                if (offsetDelta != 0) {
                    RemeasureHandle remeasurement = MainSpaceState._access$getRemeasurement(mainSpaceState);
                    if (remeasurement != null) {
                        ((androidx.compose.ui.node.a_2) remeasurement).j();
                    }
                }
                // What is left of the scroll after taking off the offset change. Continuing the
                // example, 0.2 + 30.4 − 31 = −0.4.
                float remaining = (mainSpaceState.scrollOffset + floatValue) - ((float) offsetDelta);
                // A remainder under half a pixel is a rounding leftover, so it is kept for the
                // next call and the full delta is reported as consumed. A larger remainder means
                // clamping stopped the move: for old offset 10 and a sum of 30.6, the delta is 10,
                // the leftover is cleared, and 10.0 is returned.
                if (Math.abs(remaining) < 0.5f) {
                    mainSpaceState.scrollOffset = remaining;
                } else {
                    mainSpaceState.scrollOffset = 0.0f;
                    floatValue = (float) offsetDelta;
                }
                // The returned float is the amount of scroll this state consumed.
                return Float.valueOf(floatValue);
            case 18:
                // Shows or masks the password field on the auth screen.
                applyVisibility((Boolean) argument);
                return unit;
            case 19:
                String barcode = (String) argument;
                Intrinsics.checkNotNullParameter(barcode, "barcode");
                // A non-empty barcode ends the reader with the scanned value, but only when the
                // host activity is the barcode reader activity. An empty barcode just finishes
                // whatever activity is hosting the fragment.
                if (barcode.length() > 0) {
                    FragmentActivity activity = ((YLBarcodeReaderFragment) receiver).getActivity();
                    Object readerActivity;
                    if (activity instanceof YLBarcodeReaderActivity) {
                        readerActivity = (YLBarcodeReaderActivity) activity;
                    } else {
                        readerActivity = null;
                    }
                    if (readerActivity != null) {
                        ((YLBarcodeReaderActivity) readerActivity).finishActivity(barcode);
                    }
                } else {
                    Activity activity2 = ((YLBarcodeReaderFragment) receiver).getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                    }
                }
                return unit;
            case 20:
                CatalogJSON catalogJSON = (CatalogJSON) argument;
                Intrinsics.checkNotNullParameter(catalogJSON, "it");
                // Converts the catalog JSON into a domain entity through the repository's mapper.
                return ((CatalogRepository) receiver).mapper.mapToEntity(catalogJSON);
            case 21:
                AppearanceResponse appearanceResponse = (AppearanceResponse) argument;
                Intrinsics.checkNotNullParameter(appearanceResponse, "it");
                // Converts the appearance response into a domain entity through the repository's
                // mapper.
                return ((YLValviLiaRepository) receiver).appearanceMapper.mapToEntity(appearanceResponse);
            case 22:
                List<String> historyItems = (List) argument;
                FragmentValviLiaFreeWordSearchBinding searchBinding = ((YLValviLiaFreeWordSearchFragment) receiver).binding;
                // When the binding, the list or its adapter is absent, or the adapter is some
                // other type, the history list is left as it is.
                RecyclerView recyclerView = searchBinding != null ? searchBinding.historyList : null;
                if (recyclerView != null) {
                    candidate = recyclerView.getAdapter();
                }
                if (!(candidate instanceof FreeWordSearchHistoryAdapter)) {
                    candidate = null;
                }
                if (candidate != null) {
                    FreeWordSearchHistoryAdapter historyAdapter = (FreeWordSearchHistoryAdapter) candidate;
                    // Replaces the adapter's items completely rather than merging them, then asks
                    // for a full redraw.
                    historyAdapter.items.clear();
                    Intrinsics.checkNotNull(historyItems);
                    historyAdapter.items.addAll(historyItems);
                    historyAdapter.notifyDataSetChanged();
                }
                return unit;
            case 23:
                Intrinsics.checkNotNullParameter((Appearance) argument, "it");
                // Ignores the appearance it is given, apart from the null check, and returns the
                // captured detail-view appearance.
                return (DetailViewAppearance) receiver;
            case 24:
                String favoriteJson = (String) argument;
                Intrinsics.checkNotNullParameter(favoriteJson, "it");
                Object favoriteIds;
                // An empty response string means there are no favorites, so an empty list is
                // returned without calling the JSON parser.
                if (favoriteJson.length() == 0) {
                    favoriteIds = EmptyList.INSTANCE;
                } else {
                    Gson gson = ((YLFavoriteRemoteDataSource) receiver).gson;
                    Type type = new YLFavoriteRemoteDataSourceRequestFavoriteIdsClosure2x1x1().getType();
                    // A Gson instance is parsed through the instrumentation wrapper, and anything
                    // else through its own fromJson. Both read the text into the map type
                    // described by the token class.
                    Object fromJson = !(gson instanceof Gson) ? gson.fromJson(favoriteJson, type) : GsonInstrumentation.fromJson(gson, favoriteJson, type);
                    // Only the keys of the parsed JSON object are kept, as the favorite ids, in
                    // the order the parsed map yields them.
                    favoriteIds = CollectionsKt.toList(((Map) fromJson).keySet());
                }
                return favoriteIds;
            case 25:
                View accessoryView = (View) argument;
                FragmentForm2InputPagerBinding pagerBinding = (FragmentForm2InputPagerBinding) receiver;
                // The container is always emptied, so a null view clears the keyboard accessory
                // area.
                pagerBinding.keyboardAccessoryViewContainer.removeAllViews();
                if (accessoryView != null) {
                    // An Android view can have only one parent, so it is detached from any current
                    // parent before being added here, which avoids an IllegalStateException.
                    ViewParent parent = accessoryView.getParent();
                    if (parent instanceof ViewGroup) {
                        candidate = (ViewGroup) parent;
                    }
                    if (candidate != null) {
                        ((ViewGroup) candidate).removeView(accessoryView);
                    }
                    pagerBinding.keyboardAccessoryViewContainer.addView(accessoryView);
                }
                return unit;
            case 26:
                InputAddressComponentInfo inputAddressComponentInfo = (InputAddressComponentInfo) argument;
                Intrinsics.checkNotNullParameter(inputAddressComponentInfo, "it");
                InputAddressComponentItem inputAddressComponentItem = (InputAddressComponentItem) receiver;
                // Item that receives focus afterwards: the last one whose text was updated, else the city item
                InputTextComponentItem inputTextComponentItem = inputAddressComponentItem.cityItem;
                // An empty list of prefecture selection ids is treated the same as no ids, and the
                // prefecture selector keeps its current choices.
                List<String> selectionIds = inputAddressComponentInfo.getPrefectureFieldInfo().getSelectionIds();
                if (selectionIds.isEmpty()) {
                    selectionIds = null;
                }
                if (selectionIds != null) {
                    InputSelectComponentItem inputSelectComponentItem = inputAddressComponentItem.prefectureItem;
                    if (inputSelectComponentItem != null) {
                        inputSelectComponentItem.updateSelections(selectionIds);
                    }
                }
                // Non-empty values are written in the order city, address1, address2, address3.
                // Each write that reaches an existing item moves the focus target to that item, so
                // the last field filled wins.
                String value = inputAddressComponentInfo.getCityFieldInfo().getValue();
                if (!(value.length() > 0)) {
                    value = null;
                }
                if (value != null) {
                    InputTextComponentItem cityItem = inputAddressComponentItem.cityItem;
                    if (cityItem != null) {
                        cityItem.updateText(value);
                        inputTextComponentItem = cityItem;
                    }
                }
                InputTextComponentInfo address1FieldInfo = inputAddressComponentInfo.getAddress1FieldInfo();
                if (address1FieldInfo != null) {
                    String value2 = address1FieldInfo.getValue();
                    if (value2 != null) {
                        if (!(value2.length() > 0)) {
                            value2 = null;
                        }
                        if (value2 != null) {
                            InputTextComponentItem address1Item = inputAddressComponentItem.address1Item;
                            if (address1Item != null) {
                                address1Item.updateText(value2);
                                inputTextComponentItem = address1Item;
                            }
                        }
                    }
                }
                InputTextComponentInfo address2FieldInfo = inputAddressComponentInfo.getAddress2FieldInfo();
                if (address2FieldInfo != null) {
                    String value3 = address2FieldInfo.getValue();
                    if (value3 != null) {
                        if (!(value3.length() > 0)) {
                            value3 = null;
                        }
                        if (value3 != null) {
                            InputTextComponentItem address2Item = inputAddressComponentItem.address2Item;
                            if (address2Item != null) {
                                address2Item.updateText(value3);
                                inputTextComponentItem = address2Item;
                            }
                        }
                    }
                }
                InputTextComponentInfo address3FieldInfo = inputAddressComponentInfo.getAddress3FieldInfo();
                if (address3FieldInfo != null) {
                    String value4 = address3FieldInfo.getValue();
                    if (value4 != null) {
                        if (!(value4.length() > 0)) {
                            value4 = null;
                        }
                        if (value4 != null) {
                            InputTextComponentItem address3Item = inputAddressComponentItem.address3Item;
                            if (address3Item != null) {
                                address3Item.updateText(value4);
                                inputTextComponentItem = address3Item;
                            }
                        }
                    }
                }
                // Focus first tries to move on past the target item. Only when that reports false
                // does the target item take focus itself.
                if (inputTextComponentItem != null && !inputTextComponentItem.requestNextFocus()) {
                    inputTextComponentItem.requestFocus();
                }
                return unit;
            case 27:
                // Shows or hides the footer's previous-button spacer through applyVisibility's
                // default branch.
                applyVisibility((Boolean) argument);
                return unit;
            case 28:
                Long l = (Long) argument;
                HorizontalRecyclerView horizontalRecyclerView = (HorizontalRecyclerView) receiver;
                // Needs a LinearLayoutManager to find the first visible item. Any other manager,
                // or no visible view, means no scrolling happens.
                RecyclerView.LayoutManager layoutManager = horizontalRecyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    candidate = (LinearLayoutManager) layoutManager;
                }
                if (candidate != null) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) candidate;
                    View findViewByPosition = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
                    if (findViewByPosition != null) {
                        // Scrolls horizontally by the first visible item's width plus the view's
                        // current scrollX, which is meant to advance the carousel by about one
                        // item.
                        horizontalRecyclerView.smoothScrollBy(horizontalRecyclerView.getScrollX() + findViewByPosition.getWidth(), 0);
                    }
                }
                return unit;
            default:
                StepsPerDate stepsPerDate = (StepsPerDate) argument;
                Intrinsics.checkNotNullParameter(stepsPerDate, "it");
                DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) receiver;
                // Formats one entry as the date formatted with the captured formatter, a colon,
                // then the step count. For example, 1200 steps ends in ":1200".
                return stepsPerDate.getLocalDate().format(dateTimeFormatter) + ":" + stepsPerDate.getSteps();
        }
    }
}
