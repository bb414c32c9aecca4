/*
 * Base type for the two-factor screen's binding: it holds the layout's views, including two
 * OtpView inputs, as final fields plus a bindable LoginViewModel. Subclasses implement
 * setViewModel and any view updates. The inflate and bind overloads all resolve layout
 * fragment_two_fa through ViewDataBinding; the non-deprecated ones use the default binding
 * component.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTwoFaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView altMethod;
    @NonNull
    public final android.widget.Button appCompatButton;
    @NonNull
    public final android.widget.LinearLayout codeView;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.TextView needHelp;
    /**
     * Both code inputs are com.mukesh.OtpView widgets, so code entry goes through that library's
     * API rather than a plain EditText.
     */
    @NonNull
    public final com.mukesh.OtpView otpView;
    @NonNull
    public final com.mukesh.OtpView recoveryCodeView;
    @NonNull
    public final android.widget.ImageView titanImage;
    @NonNull
    public final android.widget.TextView twoFAError;
    @NonNull
    public final android.widget.TextView twoFATextView1;
    @NonNull
    public final android.widget.TextView twoFATextView2;
    @NonNull
    public final android.widget.TextView twoFATextView3;
    @NonNull
    public final android.widget.TextView twoFATextView4;
    /**
     * Read through getViewModel and set only through the subclass's setViewModel; it may be null
     * before a view model is assigned.
     */
    @Bindable
    protected to.go.bratanix.login.LoginViewModel mViewModel;

    /**
     * Receives every view already cast by the subclass, in this fixed order; _localFieldCount
     * tells the base class how many observables the subclass may register.
     */
    protected FragmentTwoFaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView altMethod
        , android.widget.Button appCompatButton
        , android.widget.LinearLayout codeView
        , android.widget.ImageView logo
        , android.widget.TextView needHelp
        , com.mukesh.OtpView otpView
        , com.mukesh.OtpView recoveryCodeView
        , android.widget.ImageView titanImage
        , android.widget.TextView twoFAError
        , android.widget.TextView twoFATextView1
        , android.widget.TextView twoFATextView2
        , android.widget.TextView twoFATextView3
        , android.widget.TextView twoFATextView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.altMethod = altMethod;
        this.appCompatButton = appCompatButton;
        this.codeView = codeView;
        this.logo = logo;
        this.needHelp = needHelp;
        this.otpView = otpView;
        this.recoveryCodeView = recoveryCodeView;
        this.titanImage = titanImage;
        this.twoFAError = twoFAError;
        this.twoFATextView1 = twoFATextView1;
        this.twoFATextView2 = twoFATextView2;
        this.twoFATextView3 = twoFATextView3;
        this.twoFATextView4 = twoFATextView4;
    }
    public abstract void setViewModel(@Nullable to.go.bratanix.login.LoginViewModel viewModel);
    @Nullable
    public to.go.bratanix.login.LoginViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentTwoFaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTwoFaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTwoFaBinding>inflateInternal(inflater, to.go.bratanix.R.layout.fragment_two_fa, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTwoFaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTwoFaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTwoFaBinding>inflateInternal(inflater, to.go.bratanix.R.layout.fragment_two_fa, null, false, component);
    }
    @NonNull
    public static FragmentTwoFaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTwoFaBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTwoFaBinding) bind(component, view, to.go.bratanix.R.layout.fragment_two_fa);
    }
}
