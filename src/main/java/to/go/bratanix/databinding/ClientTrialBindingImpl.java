/*
 * Binds the client_trial views to an UpgradePlanViewModel and an ObservableBoolean. Setters and
 * observable callbacks only OR bits into mDirtyFlags under a lock and request a rebind;
 * executeBindings later snapshots and clears those bits and pushes only the affected values into
 * the views. Two InverseBindingListeners copy text from the activation-time and days-left views
 * back into the model's ObservableFields, and the click callback forwards taps on the upgrade
 * button to the model. The constructor ends with invalidateAll so the first pass binds every value
 * and attaches the watchers and the click listener.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import to.go.bratanix.R;
import to.go.bratanix.UpgradePlanViewModel;
import to.go.bratanix.generated.callback.OnClickListener;

public class ClientTrialBindingImpl extends ClientTrialBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no expression get binding slots 4 to 7, after the four expression
   * views at slots 0 to 3; mapBindings fills an 8-slot array from both sources.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.unlockedTextView, 4);
    sViewsWithIds.put(R.id.featureListRecyclerView, 5);
    sViewsWithIds.put(R.id.upgrade_plan_image_view, 6);
    sViewsWithIds.put(R.id.upgrade_plan_text_view, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback44;
  // Inverse Binding Event Handlers
  private InverseBindingListener activationTimeTextViewandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.activationTime.get()
      //         is viewModel.activationTime.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(activationTimeTextView);
      // localize variables for thread safety
      // viewModel
      UpgradePlanViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.activationTime
      androidx.databinding.ObservableField<java.lang.String> viewModelActivationTime = null;
      // viewModel.activationTime != null
      boolean viewModelActivationTimeJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelActivationTime = viewModel.getActivationTime();

        viewModelActivationTimeJavaLangObjectNull = (viewModelActivationTime) != (null);
        if (viewModelActivationTimeJavaLangObjectNull) {




          viewModelActivationTime.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Performs the same write-back for the days-left text into viewModel.daysLeft, with the same
   * null handling.
   */
  private InverseBindingListener daysLeftTextViewandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.daysLeft.get()
      //         is viewModel.daysLeft.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(daysLeftTextView);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      UpgradePlanViewModel viewModel = mViewModel;
      // viewModel.daysLeft
      androidx.databinding.ObservableField<java.lang.String> viewModelDaysLeft = null;
      // viewModel.daysLeft != null
      boolean viewModelDaysLeftJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelDaysLeft = viewModel.getDaysLeft();

        viewModelDaysLeftJavaLangObjectNull = (viewModelDaysLeft) != (null);
        if (viewModelDaysLeftJavaLangObjectNull) {




          viewModelDaysLeft.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * invalidateAll replaces this initial value with 0x10, the full-invalidation bit, which every
   * mask in executeBindings includes.
   */
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel.activationTime
      flag 1 (0x2L): isVisible
      flag 2 (0x4L): viewModel.daysLeft
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/

  public ClientTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Locates the 8 views from root, finding expression views by their tags and the rest through
    // the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ClientTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observables this binding may watch: activationTime, isVisible and
    // daysLeft, registered under local ids 0, 1 and 2.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags that mapBindings used to find these views, now that mapping is done.
    this.activationTimeTextView.setTag(null);
    this.daysLeftTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.upgradePlanButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback44 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, leaving only bit 0x10, which every check in executeBindings
      // includes, so the next pass refreshes all views and reattaches the listeners.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // No included layouts exist, so pending work consists only of the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (20 == variableId) {
      setIsVisible((androidx.databinding.ObservableBoolean) variable);
    }
    else if (27 == variableId) {
      setViewModel((to.go.bratanix.UpgradePlanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsVisible(@Nullable androidx.databinding.ObservableBoolean IsVisible) {
    // Moves the watch on local id 1 to the new ObservableBoolean so that later changes reach
    // onChangeIsVisible; a null just drops the old watch.
    updateRegistration(1, IsVisible);
    this.mIsVisible = IsVisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable to.go.bratanix.UpgradePlanViewModel ViewModel) {
    // The model itself is not watched, only its two fields; they are re-registered in
    // executeBindings because bit 0x8 falls inside both field masks.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelActivationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelDaysLeft((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelActivationTime(androidx.databinding.ObservableField<java.lang.String> ViewModelActivationTime, int fieldId) {
    // fieldId 0 means the whole observable changed, as ObservableField and ObservableBoolean
    // report on set; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsVisible(androidx.databinding.ObservableBoolean IsVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDaysLeft(androidx.databinding.ObservableField<java.lang.String> ViewModelDaysLeft, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelActivationTimeGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelActivationTime = null;
    boolean isVisibleGet = false;
    java.lang.String viewModelDaysLeftGet = null;
    androidx.databinding.ObservableBoolean isVisible = mIsVisible;
    androidx.databinding.ObservableField<java.lang.String> viewModelDaysLeft = null;
    to.go.bratanix.UpgradePlanViewModel viewModel = mViewModel;

    // 0x1d is any bit that affects a model field: activationTime (0x1), daysLeft (0x4), viewModel
    // (0x8) or full invalidation (0x10).
    if ((dirtyFlags & 0x1dL) != 0) {


      // For example, after setViewModel the snapshot is 0x8: 0x8 & 0x19 and 0x8 & 0x1c are
      // non-zero, so both fields are read and re-registered, while 0x8 & 0x12 and 0x8 & 0x10 are
      // zero, so visibility and the listeners are left alone.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.activationTime
          viewModelActivationTime = viewModel.getActivationTime();
        }
        // Registering even a null field moves the watch off the previous model's field.
        updateRegistration(0, viewModelActivationTime);


        if (viewModelActivationTime != null) {
          // read viewModel.activationTime.get()
          viewModelActivationTimeGet = viewModelActivationTime.get();
        }
      }
      // 0x1c covers daysLeft, viewModel and full invalidation, so a change to activation time
      // alone (0x1) skips this read.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.daysLeft
          viewModelDaysLeft = viewModel.getDaysLeft();
        }
        updateRegistration(2, viewModelDaysLeft);


        if (viewModelDaysLeft != null) {
          // read viewModel.daysLeft.get()
          viewModelDaysLeftGet = viewModelDaysLeft.get();
        }
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {



        // A null ObservableBoolean leaves isVisibleGet false.
        if (isVisible != null) {
          // read isVisible.get()
          isVisibleGet = isVisible.get();
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activationTimeTextView, viewModelActivationTimeGet);
    }
    // Watchers and the click listener are attached only on a full invalidation, since they depend
    // on no variable.
    if ((dirtyFlags & 0x10L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activationTimeTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activationTimeTextViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.daysLeftTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, daysLeftTextViewandroidTextAttrChanged);
            this.upgradePlanButton.setOnClickListener(mCallback44);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysLeftTextView, viewModelDaysLeftGet);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // Visibility is applied to the root container, so the whole layout follows isVisible.
        to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView0, isVisibleGet);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    to.go.bratanix.UpgradePlanViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.upgradeClickedForClientTrial();
    }
  }
}
