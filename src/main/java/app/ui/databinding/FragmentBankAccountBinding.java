/*
 * Declares typed view fields and one bindable view model slot for the fragment_bank_account
 * layout, plus static factories that inflate or wrap that layout. Each factory ends in
 * inflateInternal or bind with R.layout.fragment_bank_account, and the result is cast to this
 * type. The concrete object therefore comes from the subclass that implements
 * setBankAccountViewModel. Callers set the view model after getting the binding and reach views
 * through the final fields.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.bankaccount.register.account.BankAccountViewModel;

public abstract class FragmentBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonAuthorize;

  @NonNull
  public final AppCompatButton buttonModify;

  @NonNull
  public final TextView textAccountNumber;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final TextView textIncomeType;

  @NonNull
  public final TextView textPersonName;

  @NonNull
  public final TextView textUidFirst;

  @NonNull
  public final TextView textUidSecond;

  @NonNull
  public final TextView textView25;

  /**
   * Holds the value last passed to the subclass setter and is null until then;
   * getBankAccountViewModel returns it unchanged.
   */
  @Bindable
  protected BankAccountViewModel bankAccountViewModel;

  /**
   * Receives views already located in the inflated tree and keeps them in final fields;
   * _localFieldCount sizes the parent's table of observed values.
   */
  protected FragmentBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonAuthorize, AppCompatButton buttonModify, TextView textAccountNumber,
      TextView textBankName, TextView textIncomeType, TextView textPersonName,
      TextView textUidFirst, TextView textUidSecond, TextView textView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAuthorize = buttonAuthorize;
    this.buttonModify = buttonModify;
    this.textAccountNumber = textAccountNumber;
    this.textBankName = textBankName;
    this.textIncomeType = textIncomeType;
    this.textPersonName = textPersonName;
    this.textUidFirst = textUidFirst;
    this.textUidSecond = textUidSecond;
    this.textView25 = textView25;
  }

  /**
   * Implemented by the concrete binding for this layout, which writes the protected field that the
   * getter reads.
   */
  public abstract void setBankAccountViewModel(@Nullable BankAccountViewModel bankAccountViewModel);

  @Nullable
  public BankAccountViewModel getBankAccountViewModel() {
    return bankAccountViewModel;
  }

  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so a component installed there applies
    // to every binding created this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding registered for this layout id.
    return (FragmentBankAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bank_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBankAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bank_account, null, false, component);
  }

  public static FragmentBankAccountBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBankAccountBinding)bind(component, view, R.layout.fragment_bank_account);
  }
}
