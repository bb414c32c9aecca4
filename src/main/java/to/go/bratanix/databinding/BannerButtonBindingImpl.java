/*
 * Binds a BannerButton to its layout. The text view shows either the normal text or the
 * spinner-loading text, depending on the observable shouldShowSpinner, and the progress bar's
 * visibility follows the same flag. A click on the text view runs the button's click action.
 * shouldShowSpinner is the only observed field, in slot 0 with bit 0x1; the button is bit 0x2 and
 * a full invalidation is 0x4. executeBindings adds two local bits, 0x10 and 0x8, so that it reads
 * only the text the current spinner state needs.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import to.go.bratanix.generated.callback.OnClickListener;

public class BannerButtonBindingImpl extends BannerButtonBinding implements OnClickListener.Listener {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final View.OnClickListener callback;

  private long mDirtyFlags = -1L;

  public BannerButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots, taken by position: 0 is cast to bannerButtonParent, 1 to the text view and 2 to
    // the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BannerButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (TextView) bindings[1],
        (ProgressBar) bindings[2]);
    this.bannerButtonParent.setTag(null);
    this.buttonTextView.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // Built once here and attached only in executeBindings when bit 0x4 is set, which happens on
    // the first pass and after invalidateAll.
    callback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone reaches every block: mask 0x7 includes it, and the spinner branch then adds 0x10
      // or 0x8.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 7 is the id for button; other ids change nothing and return false.
    if (7 == variableId) {
      setButton((to.go.bratanix.banner.BannerButton) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setButton(@Nullable to.go.bratanix.banner.BannerButton Button) {
    this.mButton = Button;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeButtonShouldShowSpinner((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeButtonShouldShowSpinner(ObservableBoolean ButtonShouldShowSpinner,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String buttonButtonTextOnSpinnerLoad = null;
    java.lang.String buttonButtonText = null;
    // buttonShouldShowSpinner
    boolean buttonShouldShowSpinner = false;
    // button != null ? button.shouldShowSpinner : null
    androidx.databinding.ObservableBoolean buttonButtonShouldShowSpinner = null;
    to.go.bratanix.banner.BannerButton button = mButton;

    java.lang.String buttonTextViewButtonTextJavaLang = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (button != null) {
        // read button.shouldShowSpinner
        buttonButtonShouldShowSpinner = button.getShouldShowSpinner();
      }
      updateRegistration(0, buttonButtonShouldShowSpinner);

      if (buttonButtonShouldShowSpinner != null) {
        // read button.shouldShowSpinner.get()
        buttonShouldShowSpinner = buttonButtonShouldShowSpinner.get();
      }
      // This picks which text to fetch: 0x10 when the spinner shows, 0x8 otherwise. For example, a
      // flip from false to true sets 0x1, reads true, adds 0x10, and fetches only
      // buttonTextOnSpinnerLoad.
      if ((dirtyFlags & 0x7L) != 0) {
        if (buttonShouldShowSpinner) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
    }

    if ((dirtyFlags & 0x10L) != 0) {

      if (button != null) {
        // read button.buttonTextOnSpinnerLoad
        buttonButtonTextOnSpinnerLoad = button.getButtonTextOnSpinnerLoad();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      if (button != null) {
        // read button.buttonText
        buttonButtonText = button.getButtonText();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      this.buttonTextView.setOnClickListener(this.callback);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // With a null button both texts stay null and the flag stays false, so the text is cleared
      // and setVisibility gets false.
      if (buttonShouldShowSpinner) {
        buttonTextViewButtonTextJavaLang = buttonButtonTextOnSpinnerLoad;
      } else {
        buttonTextViewButtonTextJavaLang = buttonButtonText;
      }


      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTextView,
          buttonTextViewButtonTextJavaLang);
      to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.progressBar, buttonShouldShowSpinner);
    }
  }

  /**
   * Runs the button's click action only when both the button and its action are non-null; sourceId
   * and the clicked view are not used, and the returned Unit is dropped.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // button
    to.go.bratanix.banner.BannerButton button = mButton;
    // button != null
    boolean buttonJavaLangObjectNull = false;
    // button.buttonClickAction != null
    boolean buttonButtonClickActionJavaLangObjectNull = false;



    buttonJavaLangObjectNull = (button) != (null);
    if (buttonJavaLangObjectNull) {


      // read button.buttonClickAction
      Function0<Unit> buttonButtonClickAction = button.getButtonClickAction();

      buttonButtonClickActionJavaLangObjectNull = (buttonButtonClickAction) != (null);
      if (buttonButtonClickActionJavaLangObjectNull) {
        // read button.buttonClickAction.invoke()
        Unit buttonButtonClickActionInvoke = buttonButtonClickAction.invoke();
      }
    }
  }
  /* flag mapping
        flag 0 (0x1L): button.shouldShowSpinner
        flag 1 (0x2L): button
        flag 2 (0x4L): null
        flag 3 (0x8L): button.shouldShowSpinner ? null : button.buttonText
        flag 4 (0x10L): button.shouldShowSpinner ? button.buttonTextOnSpinnerLoad : null
    flag mapping end*/
}
