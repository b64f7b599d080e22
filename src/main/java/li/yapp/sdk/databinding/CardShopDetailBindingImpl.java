/*
 * Binds a YLShopDetailCardViewModel to the views of a shop detail card: the background colors of
 * the card, the slide bar and the root frame, four visibility values, and the text and text color
 * of the shop name, address, distance and description. The view model and each observed LiveData
 * own one bit in mDirtyFlags. setViewModel, invalidateAll and the onFieldChange handlers only set
 * bits and request a rebind. executeBindings later takes and clears the bits, re-reads and
 * re-registers just the LiveData those bits cover, and then writes the results onto the matching
 * views. The seven colors are LiveData held inside the value of the designConfig LiveData, so a
 * new designConfig re-reads all seven, while a single color change re-reads only that one.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

/**
 * Extends CardShopDetailBinding, whose constructor receives the located views and whose inherited
 * mViewModel field this class writes in setViewModel and reads in executeBindings.
 */
public class CardShopDetailBindingImpl extends CardShopDetailBinding  {

    /**
     * Maps the layout ids of views that take no binding expression to slots 12–20 of the array
     * that mapBindings fills. Slots 0–11 are filled from the views the layout tags for binding, so
     * the constructor can index both kinds in one array of 21.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.scroll, 12);
        sViewsWithIds.put(li.yapp.sdk.R.id.slide_bar_container, 13);
        sViewsWithIds.put(li.yapp.sdk.R.id.top_container, 14);
        sViewsWithIds.put(li.yapp.sdk.R.id.info_container, 15);
        sViewsWithIds.put(li.yapp.sdk.R.id.shop_location_container, 16);
        sViewsWithIds.put(li.yapp.sdk.R.id.favorite_square_image, 17);
        sViewsWithIds.put(li.yapp.sdk.R.id.favorite_image, 18);
        sViewsWithIds.put(li.yapp.sdk.R.id.shop_tag_container, 19);
        sViewsWithIds.put(li.yapp.sdk.R.id.route_button, 20);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Bit set of pending work: local field id n (0–15) owns bit 1<<n, so 0x1 through 0x8000 stand
     * for the sixteen observed LiveData; 0x10000 marks a new view model and 0x20000 a full
     * refresh. It starts at -1 (every bit) and the constructor's invalidateAll replaces that with
     * 0x20000. After construction every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Collects all 21 views of the inflated layout in one pass through mapBindings, using
     * sViewsWithIds for slots 12–20, and hands the array to the private constructor.
     */
    public CardShopDetailBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * The 16 passed to the base class is the number of observable slots, matching local field ids
     * 0–15 in updateLiveDataRegistration and onFieldChange; a new observed LiveData needs a larger
     * count. The views follow, cast from their slots in the order the base constructor takes them.
     */
    private CardShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clears the binding tag each bound view carried in the layout, now that mapBindings has
        // already located it.
        this.card.setTag(null);
        this.detailContainer.setTag(null);
        this.favoriteContainer.setTag(null);
        this.imageList.setTag(null);
        // Slot 2 is not passed to the base constructor, so this class keeps it in its own field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.parent.setTag(null);
        this.progressContainer.setTag(null);
        this.shopAddress.setTag(null);
        this.shopDescription.setTag(null);
        this.shopDistance.setTag(null);
        this.shopName.setTag(null);
        this.slideBar.setTag(null);
        // Attaches this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Schedules the first executeBindings pass with the full-refresh bit; until it runs, no
        // view shows view model data.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x20000 instead of ORing them in. Dropping the per-field bits
     * is harmless, because every mask tested in executeBindings includes 0x20000, so the next pass
     * re-reads and re-applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which holds from a change until the executeBindings pass that
     * clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns false,
     * so the caller can tell the variable does not belong to this layout. A non-null value of
     * another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x10000, notifies BR.viewModel observers and requests a rebind.
     * Because 0x10000 is in every mask, the next pass re-reads everything from the new model. Null
     * is accepted: the next pass registers null in every slot and writes defaults, which are 0 for
     * colors and visibilities (transparent, View.VISIBLE) and null for text.
     */
    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when the object observed in slot localFieldId changes. It dispatches to that slot's
     * handler, whose return value tells the base class whether to schedule a rebind. Slot numbers
     * are the first argument passed to updateLiveDataRegistration in executeBindings, so
     * renumbering one place without the other routes changes to the wrong bit. An unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return ViewModelDesignConfigShopAddressColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return ViewModelDesignConfigShopDistanceColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return ViewModelDesignConfigBackgroundColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return ViewModelDesignConfigContentBackgroundColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return ViewModelImageListVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return ViewModelProgressVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return ViewModelShowFavorite((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return ViewModelDesignConfigSlideBarColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return ViewModelShopDescription((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return ViewModelShopDistance((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return ViewModelDesignConfig((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return ViewModelDesignConfigShopDescriptionColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return ViewModelDetailVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return ViewModelDesignConfigShopNameColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                // Example: the shopName LiveData in slot 14 posts a value, ViewModelShopName sets
                // 0x4000, and the next pass matches only mask 0x34000, so only shopName's text is
                // rewritten.
                return ViewModelShopName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return ViewModelShopAddress((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit only when fieldId is BR._all, the id a LiveData change
     * arrives with, and returns true to request a rebind; any other field id is ignored. This one,
     * bit 0x1, leads to shopAddress's text color being refreshed.
     */
    private boolean ViewModelDesignConfigShopAddressColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigShopAddressColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to shopDistance's text color being refreshed (mask 0x30402).
     */
    private boolean ViewModelDesignConfigShopDistanceColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigShopDistanceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to mboundView0 getting a new background drawable (mask 0x30404).
     */
    private boolean ViewModelDesignConfigBackgroundColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to card's background color being refreshed (mask 0x30408).
     */
    private boolean ViewModelDesignConfigContentBackgroundColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigContentBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to imageList's visibility being refreshed (mask 0x30010).
     */
    private boolean ViewModelImageListVisibility(androidx.lifecycle.MutableLiveData ViewModelImageListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to progressContainer's visibility being refreshed (mask 0x30020).
     */
    private boolean ViewModelProgressVisibility(androidx.lifecycle.MutableLiveData ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to favoriteContainer's visibility being refreshed (mask 0x30040).
     */
    private boolean ViewModelShowFavorite(androidx.lifecycle.MutableLiveData ViewModelShowFavorite1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads to slideBar's background color being refreshed (mask 0x30480).
     */
    private boolean ViewModelDesignConfigSlideBarColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigSlideBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to shopDescription's text being refreshed (mask 0x30100).
     */
    private boolean ViewModelShopDescription(androidx.lifecycle.MutableLiveData ViewModelShopDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to shopDistance's text being refreshed (mask 0x30200).
     */
    private boolean ViewModelShopDistance(androidx.lifecycle.MutableLiveData ViewModelShopDistance1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 belongs to designConfig itself. It is part of all seven color masks, so a new
     * DesignConfig re-reads and re-registers every color LiveData it holds.
     */
    private boolean ViewModelDesignConfig(androidx.lifecycle.MutableLiveData ViewModelDesignConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 leads to shopDescription's text color being refreshed (mask 0x30c00).
     */
    private boolean ViewModelDesignConfigShopDescriptionColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigShopDescriptionColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 leads to detailContainer's visibility being refreshed (mask 0x31000).
     */
    private boolean ViewModelDetailVisibility(androidx.lifecycle.MutableLiveData ViewModelDetailVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 leads to shopName's text color being refreshed (mask 0x32400).
     */
    private boolean ViewModelDesignConfigShopNameColor(androidx.lifecycle.MutableLiveData ViewModelDesignConfigShopNameColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 leads to shopName's text being refreshed (mask 0x34000).
     */
    private boolean ViewModelShopName(androidx.lifecycle.MutableLiveData ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 leads to shopAddress's text being refreshed (mask 0x38000).
     */
    private boolean ViewModelShopAddress(androidx.lifecycle.MutableLiveData ViewModelShopAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, for each dirty group, it fetches the current LiveData from the
     * view model, re-registers it in its slot and unboxes its value. Then it writes to each view
     * whose mask matched. Each mask is one field's bit plus 0x10000 and 0x20000, so a new view
     * model or invalidateAll refreshes everything, while a single LiveData change refreshes only
     * its own views.
     */
    @Override
    public void executeBindings() {
        // Takes and clears the bits in one locked step; a change that lands after this point sets
        // fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same model.
        YLShopDetailCardViewModel viewModel = mViewModel;
        // Defaults used when the model, a LiveData or its value is null: 0 for ints (View.VISIBLE
        // for visibilities, transparent for colors) and null for text.
        int viewModelImageListVisibilityInteger0 = 0;
        int viewModelProgressVisibilityInteger0 = 0;
        int viewModelShowFavoriteInteger0 = 0;
        java.lang.String viewModelShopDescriptionValue = null;
        java.lang.String viewModelShopDistanceValue = null;
        int viewModelDesignConfigShopAddressColorInteger0 = 0;
        int viewModelDesignConfigShopDistanceColorInteger0 = 0;
        int viewModelDesignConfigBackgroundColorInteger0 = 0;
        int viewModelDesignConfigContentBackgroundColorInteger0 = 0;
        int viewModelDesignConfigSlideBarColorInteger0 = 0;
        int viewModelDesignConfigShopDescriptionColorInteger0 = 0;
        int viewModelDesignConfigShopNameColorInteger0 = 0;
        int viewModelDetailVisibilityInteger0 = 0;
        java.lang.String viewModelShopNameValue = null;
        java.lang.String viewModelShopAddressValue = null;

        // 0x3ffff covers all 18 bits, so no read happens when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // 0x30010 is imageListVisibility's bit 0x10 plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x30010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelImageListVisibility = null;
                if (viewModel != null) {
                    // read viewModel.imageListVisibility
                    viewModelImageListVisibility = viewModel.getImageListVisibility();
                }
                // The view model may hand back a different LiveData, so the slot is re-registered
                // on each read. Registering null, when there is no view model, stops observing
                // whatever slot 4 held.
                updateLiveDataRegistration(4, viewModelImageListVisibility);

                // A null LiveData or null value becomes 0 through safeUnbox, which as a visibility
                // is View.VISIBLE.
                java.lang.Integer viewModelImageListVisibilityValue = null;
                if (viewModelImageListVisibility != null) {
                    // read viewModel.imageListVisibility.getValue()
                    viewModelImageListVisibilityValue = viewModelImageListVisibility.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageListVisibility.getValue())
                viewModelImageListVisibilityInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageListVisibilityValue);
            }
            // Same pattern for progressVisibility in slot 5, bit 0x20.
            if ((dirtyFlags & 0x30020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(5, viewModelProgressVisibility);

                java.lang.Integer viewModelProgressVisibilityValue = null;
                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.getValue()
                    viewModelProgressVisibilityValue = viewModelProgressVisibility.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibility.getValue())
                viewModelProgressVisibilityInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityValue);
            }
            // Same pattern for showFavorite in slot 6, bit 0x40; its value drives
            // favoriteContainer.
            if ((dirtyFlags & 0x30040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowFavorite = null;
                if (viewModel != null) {
                    // read viewModel.showFavorite
                    viewModelShowFavorite = viewModel.getShowFavorite();
                }
                updateLiveDataRegistration(6, viewModelShowFavorite);

                java.lang.Integer viewModelShowFavoriteValue = null;
                if (viewModelShowFavorite != null) {
                    // read viewModel.showFavorite.getValue()
                    viewModelShowFavoriteValue = viewModelShowFavorite.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFavorite.getValue())
                viewModelShowFavoriteInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFavoriteValue);
            }
            // Text values stay as String and may remain null; there is no unboxing step.
            if ((dirtyFlags & 0x30100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelShopDescription = null;
                if (viewModel != null) {
                    // read viewModel.shopDescription
                    viewModelShopDescription = viewModel.getShopDescription();
                }
                updateLiveDataRegistration(8, viewModelShopDescription);

                if (viewModelShopDescription != null) {
                    // read viewModel.shopDescription.getValue()
                    viewModelShopDescriptionValue = viewModelShopDescription.getValue();
                }
            }
            // Same pattern for shopDistance in slot 9, bit 0x200.
            if ((dirtyFlags & 0x30200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelShopDistance = null;
                if (viewModel != null) {
                    // read viewModel.shopDistance
                    viewModelShopDistance = viewModel.getShopDistance();
                }
                updateLiveDataRegistration(9, viewModelShopDistance);

                if (viewModelShopDistance != null) {
                    // read viewModel.shopDistance.getValue()
                    viewModelShopDistanceValue = viewModelShopDistance.getValue();
                }
            }
            // 0x32c8f joins designConfig's bit 0x400 with the bits of all seven colors it holds,
            // so designConfig is re-read when it or any of its colors changes. Example:
            // shopNameColor fires (0x2000), designConfig is re-read, but of the inner masks only
            // 0x32400 matches, so only shopName's color is refreshed.
            if ((dirtyFlags & 0x32c8fL) != 0) {
                androidx.lifecycle.LiveData<YLShopDetailCardViewModel.DesignConfig> viewModelDesignConfig = null;
                if (viewModel != null) {
                    // read viewModel.designConfig
                    viewModelDesignConfig = viewModel.getDesignConfig();
                }
                // Observing designConfig itself in slot 10 is what makes a replaced DesignConfig
                // set 0x400 and re-enter every inner block.
                updateLiveDataRegistration(10, viewModelDesignConfig);

                // If designConfig or its value is null, each color slot below is registered as
                // null and its color becomes 0.
                YLShopDetailCardViewModel.DesignConfig viewModelDesignConfigValue = null;
                if (viewModelDesignConfig != null) {
                    // read viewModel.designConfig.getValue()
                    viewModelDesignConfigValue = viewModelDesignConfig.getValue();
                }

                // Slot 0 here must match case 0 in onFieldChange, which routes to
                // ViewModelDesignConfigShopAddressColor.
                if ((dirtyFlags & 0x30401L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDesignConfigShopAddressColor = null;
                    if (viewModelDesignConfigValue != null) {
                        // read viewModel.designConfig.getValue().shopAddressColor
                        viewModelDesignConfigShopAddressColor = viewModelDesignConfigValue.getShopAddressColor();
                    }
                    updateLiveDataRegistration(0, viewModelDesignConfigShopAddressColor);

                    java.lang.Integer viewModelDesignConfigShopAddressColorValue = null;
                    if (viewModelDesignConfigShopAddressColor != null) {
                        // read viewModel.designConfig.getValue().shopAddressColor.getValue()
                        viewModelDesignConfigShopAddressColorValue = viewModelDesignConfigShopAddressColor.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.getValue().shopAddressColor.getValue())
                    viewModelDesignConfigShopAddressColorInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigShopAddressColorValue);
                }
                // shopDistanceColor is observed in slot 1, bit 0x2.
                if ((dirtyFlags & 0x30402L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDesignConfigShopDistanceColor = null;
                    if (viewModelDesignConfigValue != null) {
                        // read viewModel.designConfig.getValue().shopDistanceColor
                        viewModelDesignConfigShopDistanceColor = viewModelDesignConfigValue.getShopDistanceColor();
                    }
                    updateLiveDataRegistration(1, viewModelDesignConfigShopDistanceColor);

                    java.lang.Integer viewModelDesignConfigShopDistanceColorValue = null;
                    if (viewModelDesignConfigShopDistanceColor != null) {
                        // read viewModel.designConfig.getValue().shopDistanceColor.getValue()
                        viewModelDesignConfigShopDistanceColorValue = viewModelDesignConfigShopDistanceColor.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.getValue().shopDistanceColor.getValue())
                    viewModelDesignConfigShopDistanceColorInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigShopDistanceColorValue);
                }
                // backgroundColor is observed in slot 2, bit 0x4; it feeds the root frame's
                // drawable.
                if ((dirtyFlags & 0x30404L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDesignConfigBackgroundColor = null;
                    if (viewModelDesignConfigValue != null) {
                        // read viewModel.designConfig.getValue().backgroundColor
                        viewModelDesignConfigBackgroundColor = viewModelDesignConfigValue.getBackgroundColor();
                    }
                    updateLiveDataRegistration(2, viewModelDesignConfigBackgroundColor);

                    java.lang.Integer viewModelDesignConfigBackgroundColorValue = null;
                    if (viewModelDesignConfigBackgroundColor != null) {
                        // read viewModel.designConfig.getValue().backgroundColor.getValue()
                        viewModelDesignConfigBackgroundColorValue = viewModelDesignConfigBackgroundColor.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.getValue().backgroundColor.getValue())
                    viewModelDesignConfigBackgroundColorInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigBackgroundColorValue);
                }
                // contentBackgroundColor is observed in slot 3, bit 0x8; it feeds the card's
                // background.
                if ((dirtyFlags & 0x30408L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDesignConfigContentBackgroundColor = null;
                    if (viewModelDesignConfigValue != null) {
                        // read viewModel.designConfig.getValue().contentBackgroundColor
                        viewModelDesignConfigContentBackgroundColor = viewModelDesignConfigValue.getContentBackgroundColor();
                    }
                    updateLiveDataRegistration(3, viewModelDesignConfigContentBackgroundColor);

                    java.lang.Integer viewModelDesignConfigContentBackgroundColorValue = null;
                    if (viewModelDesignConfigContentBackgroundColor != null) {
                        // read viewModel.designConfig.getValue().contentBackgroundColor.getValue()
                        viewModelDesignConfigContentBackgroundColorValue = viewModelDesignConfigContentBackgroundColor.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.getValue().contentBackgroundColor.getValue())
                    viewModelDesignConfigContentBackgroundColorInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigContentBackgroundColorValue);
                }
                // slideBarColor is observed in slot 7, bit 0x80.
                if ((dirtyFlags & 0x30480L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDesignConfigSlideBarColor = null;
                    if (viewModelDesignConfigValue != null) {
                        // read viewModel.designConfig.getValue().slideBarColor
                        viewModelDesignConfigSlideBarColor = viewModelDesignConfigValue.getSlideBarColor();
                    }
                    updateLiveDataRegistration(7, viewModelDesignConfigSlideBarColor);

                    java.lang.Integer viewModelDesignConfigSlideBarColorValue = null;
                    if (viewModelDesignConfigSlideBarColor != null) {
                        // read viewModel.designConfig.getValue().slideBarColor.getValue()
                        viewModelDesignConfigSlideBarColorValue = viewModelDesignConfigSlideBarColor.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.getValue().slideBarColor.getValue())
                    viewModelDesignConfigSlideBarColorInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigSlideBarColorValue);
                }
                // 0x30c00 pairs shopDescriptionColor's bit 0x800 with designConfig's 0x400; the
                // color is observed in slot 11.
                if ((dirtyFlags & 0x30c00L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDesignConfigShopDescriptionColor = null;
                    if (viewModelDesignConfigValue != null) {
                        // read viewModel.designConfig.getValue().shopDescriptionColor
                        viewModelDesignConfigShopDescriptionColor = viewModelDesignConfigValue.getShopDescriptionColor();
                    }
                    updateLiveDataRegistration(11, viewModelDesignConfigShopDescriptionColor);

                    java.lang.Integer viewModelDesignConfigShopDescriptionColorValue = null;
                    if (viewModelDesignConfigShopDescriptionColor != null) {
                        // read viewModel.designConfig.getValue().shopDescriptionColor.getValue()
                        viewModelDesignConfigShopDescriptionColorValue = viewModelDesignConfigShopDescriptionColor.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.getValue().shopDescriptionColor.getValue())
                    viewModelDesignConfigShopDescriptionColorInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigShopDescriptionColorValue);
                }
                // shopNameColor is observed in slot 13, bit 0x2000.
                if ((dirtyFlags & 0x32400L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDesignConfigShopNameColor = null;
                    if (viewModelDesignConfigValue != null) {
                        // read viewModel.designConfig.getValue().shopNameColor
                        viewModelDesignConfigShopNameColor = viewModelDesignConfigValue.getShopNameColor();
                    }
                    updateLiveDataRegistration(13, viewModelDesignConfigShopNameColor);

                    java.lang.Integer viewModelDesignConfigShopNameColorValue = null;
                    if (viewModelDesignConfigShopNameColor != null) {
                        // read viewModel.designConfig.getValue().shopNameColor.getValue()
                        viewModelDesignConfigShopNameColorValue = viewModelDesignConfigShopNameColor.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.getValue().shopNameColor.getValue())
                    viewModelDesignConfigShopNameColorInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigShopNameColorValue);
                }
            }
            // detailVisibility sits outside the designConfig block because it is read directly
            // from the view model; it is observed in slot 12.
            if ((dirtyFlags & 0x31000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelDetailVisibility = null;
                if (viewModel != null) {
                    // read viewModel.detailVisibility
                    viewModelDetailVisibility = viewModel.getDetailVisibility();
                }
                updateLiveDataRegistration(12, viewModelDetailVisibility);

                java.lang.Integer viewModelDetailVisibilityValue = null;
                if (viewModelDetailVisibility != null) {
                    // read viewModel.detailVisibility.getValue()
                    viewModelDetailVisibilityValue = viewModelDetailVisibility.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.detailVisibility.getValue())
                viewModelDetailVisibilityInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailVisibilityValue);
            }
            // shopName is observed in slot 14, bit 0x4000.
            if ((dirtyFlags & 0x34000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelShopName = null;
                if (viewModel != null) {
                    // read viewModel.shopName
                    viewModelShopName = viewModel.getShopName();
                }
                updateLiveDataRegistration(14, viewModelShopName);

                if (viewModelShopName != null) {
                    // read viewModel.shopName.getValue()
                    viewModelShopNameValue = viewModelShopName.getValue();
                }
            }
            // shopAddress is observed in slot 15, bit 0x8000.
            if ((dirtyFlags & 0x38000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelShopAddress = null;
                if (viewModel != null) {
                    // read viewModel.shopAddress
                    viewModelShopAddress = viewModel.getShopAddress();
                }
                updateLiveDataRegistration(15, viewModelShopAddress);

                if (viewModelShopAddress != null) {
                    // read viewModel.shopAddress.getValue()
                    viewModelShopAddressValue = viewModelShopAddress.getValue();
                }
            }
        }
        // Write phase: each view is touched only if its mask matched above, so a value left at its
        // default by a skipped read is never written over real data.
        if ((dirtyFlags & 0x30408L) != 0) {
            this.card.setCardBackgroundColor(viewModelDesignConfigContentBackgroundColorInteger0);
        }
        // detailContainer takes the unboxed visibility value as is, so 0 from a missing value
        // shows the view.
        if ((dirtyFlags & 0x31000L) != 0) {
            this.detailContainer.setVisibility(viewModelDetailVisibilityInteger0);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.favoriteContainer.setVisibility(viewModelShowFavoriteInteger0);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.imageList.setVisibility(viewModelImageListVisibilityInteger0);
        }
        if ((dirtyFlags & 0x30404L) != 0) {
            // A new ColorDrawable is created each time the root frame's background is refreshed.
            this.mboundView0.setBackground(new ColorDrawable(viewModelDesignConfigBackgroundColorInteger0));
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.progressContainer.setVisibility(viewModelProgressVisibilityInteger0);
        }
        // Null text from a missing model or LiveData reaches the adapter unchanged.
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.shopAddress, viewModelShopAddressValue);
        }
        if ((dirtyFlags & 0x30401L) != 0) {
            // Colors go through the project's own TextView adapter rather than
            // TextView.setTextColor.
            TextViewBindingAdapterKt.setTextColor(this.shopAddress, viewModelDesignConfigShopAddressColorInteger0, null, null);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.shopDescription, viewModelShopDescriptionValue);
        }
        if ((dirtyFlags & 0x30c00L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.shopDescription, viewModelDesignConfigShopDescriptionColorInteger0, null, null);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.shopDistance, viewModelShopDistanceValue);
        }
        if ((dirtyFlags & 0x30402L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.shopDistance, viewModelDesignConfigShopDistanceColorInteger0, null, null);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.shopName, viewModelShopNameValue);
        }
        if ((dirtyFlags & 0x32400L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.shopName, viewModelDesignConfigShopNameColorInteger0, null, null);
        }
        // slideBar and card both take colors through setCardBackgroundColor, not setBackground.
        if ((dirtyFlags & 0x30480L) != 0) {
            this.slideBar.setCardBackgroundColor(viewModelDesignConfigSlideBarColorInteger0);
        }
    }
}
