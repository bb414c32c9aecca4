/*
 * Declares the views of the gift email selection layout and a bindable view-model reference, and
 * offers static entry points that either inflate the layout or bind an existing view tree. The
 * inflate overloads without a component use the default binding component and delegate to the
 * component-taking forms, which call the base inflateInternal with this layout's resource.
 * Subclasses set mViewModel through the abstract setViewModel, and getViewModel only returns it.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is final and set once in the constructor, so a binding keeps the same view
 * references for its whole life.
 */
public abstract class FragmentGiftNeoSelectEmailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout bottomSheetContainer;
    @NonNull
    public final android.widget.ImageView giftIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout giftNeoFlowBottomSheet;
    @NonNull
    public final android.widget.ImageButton giftNeoFlowClose;
    @NonNull
    public final android.widget.TextView giftNeoFlowText1;
    @NonNull
    public final android.widget.TextView giftNeoFlowText10;
    @NonNull
    public final android.widget.RadioGroup giftNeoRadioGroup;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout giftNeoSubmit;
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.RadioButton radioButtonMyEmail;
    @NonNull
    public final android.widget.RadioButton radioButtonNeoSpace;
    @NonNull
    public final android.widget.TextView selectEmail;
    @NonNull
    public final android.widget.TextView validationError;
    /**
     * Stays null until a subclass's setViewModel stores a model. getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected to.go.bratanix.giftNeo.GiftNeoEmailViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class and sets how many observable slots the subclass
     * may register. The remaining arguments are views taken from the mapped layout.
     */
    protected FragmentGiftNeoSelectEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.coordinatorlayout.widget.CoordinatorLayout bottomSheetContainer,
        android.widget.ImageView giftIcon,
        androidx.constraintlayout.widget.ConstraintLayout giftNeoFlowBottomSheet,
        android.widget.ImageButton giftNeoFlowClose,
        android.widget.TextView giftNeoFlowText1,
        android.widget.TextView giftNeoFlowText10,
        android.widget.RadioGroup giftNeoRadioGroup,
        androidx.constraintlayout.widget.ConstraintLayout giftNeoSubmit,
        android.widget.EditText nameInput,
        android.widget.ProgressBar progress,
        android.widget.RadioButton radioButtonMyEmail,
        android.widget.RadioButton radioButtonNeoSpace,
        android.widget.TextView selectEmail,
        android.widget.TextView validationError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetContainer = bottomSheetContainer;
        this.giftIcon = giftIcon;
        this.giftNeoFlowBottomSheet = giftNeoFlowBottomSheet;
        this.giftNeoFlowClose = giftNeoFlowClose;
        this.giftNeoFlowText1 = giftNeoFlowText1;
        this.giftNeoFlowText10 = giftNeoFlowText10;
        this.giftNeoRadioGroup = giftNeoRadioGroup;
        this.giftNeoSubmit = giftNeoSubmit;
        this.nameInput = nameInput;
        this.progress = progress;
        this.radioButtonMyEmail = radioButtonMyEmail;
        this.radioButtonNeoSpace = radioButtonNeoSpace;
        this.selectEmail = selectEmail;
        this.validationError = validationError;
    }

    /**
     * Implemented per layout variant. It is the only place mViewModel is written.
     */
    public abstract void setViewModel(@Nullable to.go.bratanix.giftNeo.GiftNeoEmailViewModel viewModel);
    @Nullable
    public to.go.bratanix.giftNeo.GiftNeoEmailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGiftNeoSelectEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, then inflates without a parent as shown in the
        // two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftNeoSelectEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is not
        // added to any hierarchy. The cast requires this layout to produce this binding type.
        return (FragmentGiftNeoSelectEmailBinding)ViewDataBinding.inflateInternal(inflater, to.go.bratanix.R.layout.fragment_gift_neo_select_email, null, false, component);
    }

    @NonNull
    public static FragmentGiftNeoSelectEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftNeoSelectEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated views are added under root.
        return (FragmentGiftNeoSelectEmailBinding)ViewDataBinding.inflateInternal(inflater, to.go.bratanix.R.layout.fragment_gift_neo_select_email, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGiftNeoSelectEmailBinding bind(@NonNull View view) {
        // For a view tree that is already inflated, such as one created by a fragment. The view
        // must be the root of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftNeoSelectEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's resource so the base bind can create the matching binding. The
        // result is cast to this type.
        return (FragmentGiftNeoSelectEmailBinding)bind(component, view, to.go.bratanix.R.layout.fragment_gift_neo_select_email);
    }

}
