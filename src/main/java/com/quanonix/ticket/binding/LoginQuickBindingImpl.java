/*
 * Drives the quick login screen by copying LoginViewModel state into the views and sending edits
 * and clicks back to it. Observable view model fields are registered in numbered slots; each
 * change sets a bit in mDirtyFlags and requests a rebind, and executeBindings later takes and
 * clears those bits and updates only the views whose masks match. Four inverse listeners copy text
 * from the radio button, phone input, code input and hint text back into the matching view model
 * fields, and two click callbacks route to sendSmsCode and submitCaptchaLogin. The included header
 * binding receives the skin, text and view model, and it is executed at the end of every pass.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.LoginViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the shared click callbacks can call back into
 * _internalCallbackOnClick with their source id.
 */
public class LoginQuickBindingImpl extends LoginQuickBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Nine views are tracked; the included header layout sits under the root view (index 0) and
    // its binding is stored at index 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"include_mvvm_header_back"}, new int[] {6}, new int[] {R.layout.include_mvvm_header_back});
    // Views that have ids but no bound expressions are mapped to indices 7 and 8, so the
    // constructor can hand them to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phone_num_container, 7);
    sViewsWithIds.put(R.id.layout_select_country_zone, 8);
  }

  /**
   * Installed as a text watcher only on the first pass (bit 0x800); if the view model or its field
   * is null, the edit is dropped rather than stored.
   */
  private InverseBindingListener agreeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the radio button text back to viewModel.sendCodeText
      String callbackArg_0 = TextViewBindingAdapter.getTextString(agreeRadio);
      LoginViewModel viewModel = LoginQuickBindingImpl.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelSendCodeText = viewModel.sendCodeText;
        if (viewModelSendCodeText != null) {
          viewModelSendCodeText.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Phone edits go to viewModel.phone; that field's change then sets bit 0x4 and pushes the same
   * text back into phoneInput.
   */
  private InverseBindingListener phoneListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the phone input back to viewModel.phone
      String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
      LoginViewModel viewModel = LoginQuickBindingImpl.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelPhone = viewModel.phone;
        if (viewModelPhone != null) {
          viewModelPhone.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Feeds codeInput edits into captcha, which is the same field executeBindings shows in codeInput
   * under mask 0x811.
   */
  private InverseBindingListener passwordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the code input back to viewModel.captcha
      String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
      LoginViewModel viewModel = LoginQuickBindingImpl.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelCaptcha = viewModel.captcha;
        if (viewModelCaptcha != null) {
          viewModelCaptcha.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Fires whenever hintText's text changes, including when the countryZone binding itself sets
   * that text.
   */
  private InverseBindingListener hintListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the hint text back to viewModel.countryZone
      String callbackArg_0 = TextViewBindingAdapter.getTextString(hintText);
      LoginViewModel viewModel = LoginQuickBindingImpl.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelCountryZone = viewModel.countryZone;
        if (viewModelCountryZone != null) {
          viewModelCountryZone.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Created in the constructor with source ids 2 and 1; mCallback1 is attached to agreeRadio and
   * mCallback2 to loginButton on the first pass.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // dirty flag bits: 0x1 viewModel, 0x2 headerBack, 0x4 viewModel.phone, 0x8 viewModel.countryZone,
  // 0x10 viewModel.captcha, 0x20 viewModel.sendCodeText, 0x40 viewModel.sendCodeEnabled, 0x80 inputText,
  // 0x100 skin, 0x200 / 0x400 viewModel property ids 5 / 3, 0x800 first binding,
  // 0x1000 / 0x2000 phone invalid / valid
  private long mDirtyFlags = -1L;
  /**
   * Collects the nine views through mapBindings and passes the resulting array to the private
   * constructor.
   */
  public LoginQuickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LoginQuickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange; the
    // casts depend on the view indices that mapBindings assigns.
    super(bindingComponent, root, 7
        , (RelativeLayout) bindings[0]
        , (RadioButton) bindings[4]
        , (Button) bindings[5]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (LinearLayout) bindings[8]
        , (MvvmHeaderBackBinding) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views; setRootTag below then tags the
    // root so this binding can be found from its view.
    this.rootLayout.setTag(null);
    this.agreeRadio.setTag(null);
    this.loginButton.setTag(null);
    this.phoneInput.setTag(null);
    this.codeInput.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    // Marks everything dirty and schedules the first pass, which installs the listeners and sets
    // every bound value.
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, so the initial -1 is dropped and only the first-bind bit
      // remains; every view update in executeBindings tests a mask that includes 0x800, so all
      // bound views are still refreshed.
      mDirtyFlags = 0x800L;
    }
    // The header is invalidated separately because its state is not tracked by these flags.
    headerBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial -1 before invalidateAll runs; the
      // header's own pending state is checked after that.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBack.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false so the caller can tell the variable does not belong to this
    // layout; a matched value is cast, so a value of the wrong type throws ClassCastException.
    if (131 == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else if (224 == variableId) {
      setInputText((String) variable);
    }
    else if (210 == variableId) {
      setSkin((Skin) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel ViewModel) {
    // Moves the slot 0 observer from the old view model to the new one, or just unregisters it on
    // null, so property changes reach onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies this binding's observers that the variable changed, then requests a rebind that
    // will see bit 0x1.
    notifyPropertyChanged(131);
    super.requestRebind();
  }
  @Override
  public void setInputText(@Nullable String inputText) {
    // inputText is a plain string, not an observable, so only this setter can trigger its rebind,
    // through bit 0x80.
    this.inputText = inputText;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(224);
    super.requestRebind();
  }
  @Override
  public void setSkin(@Nullable Skin skin) {
    // Skin is also plain; bit 0x100 drives the login button background and the header skin.
    this.skin = skin;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(210);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the lifecycle owner on so the included header observes the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    headerBack.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 is the view model, 1 the header, and 2 to
    // 6 the view model's observable fields. Returning true requests a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((LoginViewModel) object, fieldId);
      case 1 :
        return onChangeHeaderBack((MvvmHeaderBackBinding) object, fieldId);
      case 2 :
        return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelCountryZone((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelCaptcha((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeViewModelSendCodeText((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeViewModelSendCodeEnabled((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
    // fieldId 0 is a whole-object change and is treated like a new view model; ids 5 and 3 get
    // their own bits so that only the views depending on them are redone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 5) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderBack(MvvmHeaderBackBinding HeaderBack, int fieldId) {
    // Only whole-object changes count, here and in the field handlers below; any other property id
    // returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountryZone(ObservableField<String> ViewModelCountryZone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCaptcha(ObservableField<String> ViewModelCaptcha, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSendCodeText(ObservableField<String> ViewModelSendCodeText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSendCodeEnabled(ObservableBoolean ViewModelSendCodeEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes that arrive during this pass set
      // fresh bits and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are read once into locals so every branch below works with the same instances.
    LoginViewModel viewModel = this.viewModel;
    String inputText = this.inputText;
    Skin skin = this.skin;
    boolean viewModelIsLoginEnabled;
    String viewModelPhoneGet;
    boolean viewModelIsPhoneValid;
    String viewModelCaptchaGet;
    String viewModelSendCodeTextGet;
    String viewModelCountryZoneGet;

    // 0xe7d covers every view model bit plus first bind. When none of them is set, all derived
    // values default to null or false and no view model getter runs.
    if ((dirtyFlags & 0xe7dL) != 0) {
      // The && is evaluated before ?:. Login enabled is recomputed only on first bind, on a new
      // view model or on property id 3 (mask 0xc01), and a null view model gives false.
      viewModelIsLoginEnabled = (dirtyFlags & 0xc01L) != 0 && viewModel != null ? viewModel.isLoginEnabled() : false;
      if ((dirtyFlags & 0x805L) != 0) {
        ObservableField<String> viewModelPhone;
        if (viewModel != null) {
          viewModelPhone = viewModel.phone;
        }
        else {
          viewModelPhone = null;
        }
        // Re-registering slot 2 on each pass keeps the observer on the phone field of the current
        // view model and drops the one on any replaced view model.
        updateRegistration(2, viewModelPhone);
        if (viewModelPhone != null) {
          viewModelPhoneGet = viewModelPhone.get();
        }
        else {
          viewModelPhoneGet = null;
        }
      }
      else {
        viewModelPhoneGet = null;
      }
      if ((dirtyFlags & 0x809L) != 0) {
        ObservableField<String> viewModelCountryZone;
        if (viewModel != null) {
          viewModelCountryZone = viewModel.countryZone;
        }
        else {
          viewModelCountryZone = null;
        }
        updateRegistration(3, viewModelCountryZone);
        if (viewModelCountryZone != null) {
          viewModelCountryZoneGet = viewModelCountryZone.get();
        }
        else {
          viewModelCountryZoneGet = null;
        }
      }
      else {
        viewModelCountryZoneGet = null;
      }
      // Phone validity is re-read on first bind, on a new view model, on property id 5 or on a
      // sendCodeEnabled change (0xa41). The result sets 0x2000 or 0x1000 in the local copy only,
      // so these bits never persist in mDirtyFlags.
      if ((dirtyFlags & 0xa41L) != 0) {
        if (viewModel != null) {
          viewModelIsPhoneValid = viewModel.isPhoneValid();
        }
        else {
          viewModelIsPhoneValid = false;
        }
        if (viewModelIsPhoneValid) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
      else {
        viewModelIsPhoneValid = false;
      }
      if ((dirtyFlags & 0x811L) != 0) {
        ObservableField<String> viewModelCaptcha;
        if (viewModel != null) {
          viewModelCaptcha = viewModel.captcha;
        }
        else {
          viewModelCaptcha = null;
        }
        updateRegistration(4, viewModelCaptcha);
        if (viewModelCaptcha != null) {
          viewModelCaptchaGet = viewModelCaptcha.get();
        }
        else {
          viewModelCaptchaGet = null;
        }
      }
      else {
        viewModelCaptchaGet = null;
      }
      if ((dirtyFlags & 0x821L) != 0) {
        ObservableField<String> viewModelSendCodeText;
        if (viewModel != null) {
          viewModelSendCodeText = viewModel.sendCodeText;
        }
        else {
          viewModelSendCodeText = null;
        }
        updateRegistration(5, viewModelSendCodeText);
        if (viewModelSendCodeText != null) {
          viewModelSendCodeTextGet = viewModelSendCodeText.get();
        }
        else {
          viewModelSendCodeTextGet = null;
        }
      }
      else {
        viewModelSendCodeTextGet = null;
      }
    }
    else {
      viewModelPhoneGet = null;
      viewModelCountryZoneGet = null;
      viewModelCaptchaGet = null;
      viewModelSendCodeTextGet = null;
      viewModelIsLoginEnabled = false;
      viewModelIsPhoneValid = false;
    }
    SkinStateList skinSkinBtNextSelectorModule;
    if ((dirtyFlags & 0x900L) != 0 && skin != null) {
      skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
    }
    else {
      skinSkinBtNextSelectorModule = null;
    }
    boolean viewModelSendCodeEnabledGet;
    // sendCodeEnabled is read and observed only when the phone is valid; with an invalid phone the
    // value stays false and the field is not touched.
    if ((dirtyFlags & 0x2000L) != 0) {
      ObservableBoolean viewModelSendCodeEnabled;
      if (viewModel != null) {
        viewModelSendCodeEnabled = viewModel.sendCodeEnabled;
      }
      else {
        viewModelSendCodeEnabled = null;
      }
      updateRegistration(6, viewModelSendCodeEnabled);
      if (viewModelSendCodeEnabled != null) {
        viewModelSendCodeEnabledGet = viewModelSendCodeEnabled.get();
      }
      else {
        viewModelSendCodeEnabledGet = false;
      }
    }
    else {
      viewModelSendCodeEnabledGet = false;
    }
    boolean sendCodeEnabledRead;
    if ((dirtyFlags & 0xa41L) != 0) {
      // Example: a valid phone with sendCodeEnabled true gives true; an invalid phone gives false
      // whatever sendCodeEnabled holds, so the radio below is disabled and deselected.
      sendCodeEnabledRead = viewModelIsPhoneValid ? viewModelSendCodeEnabledGet : false;
    }
    else {
      sendCodeEnabledRead = false;
    }
    if ((dirtyFlags & 0xa41L) != 0) {
      this.agreeRadio.setEnabled(sendCodeEnabledRead);
      ViewBindingAdapters.setSelected(this.agreeRadio, sendCodeEnabledRead);
    }
    // Listeners and text watchers are installed only on the first pass and reused afterwards; the
    // watchers feed the inverse listeners declared above.
    if ((dirtyFlags & 0x800L) != 0) {
      this.agreeRadio.setOnClickListener(mCallback1);
      TextViewBindingAdapter.setTextWatcher(this.agreeRadio, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, agreeListener);
      this.loginButton.setOnClickListener(mCallback2);
      TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
      TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
      TextViewBindingAdapter.setTextWatcher(this.hintText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, hintListener);
    }
    if ((dirtyFlags & 0x821L) != 0) {
      // The adapter's setText skips text that has not changed, which stops this write and the
      // inverse listener from feeding each other in a loop.
      TextViewBindingAdapter.setText(this.agreeRadio, viewModelSendCodeTextGet);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
      this.loginButton.setEnabled(viewModelIsLoginEnabled);
    }
    // A null skin passes a null selector to setSkinBg and a null skin to the header.
    if ((dirtyFlags & 0x900L) != 0) {
      ViewBindingAdapters.setSkinBg(this.loginButton, skinSkinBtNextSelectorModule);
      this.headerBack.setSkin(skin);
    }
    if ((dirtyFlags & 0x805L) != 0) {
      TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x811L) != 0) {
      TextViewBindingAdapter.setText(this.codeInput, viewModelCaptchaGet);
    }
    if ((dirtyFlags & 0x880L) != 0) {
      this.headerBack.setText(inputText);
    }
    if ((dirtyFlags & 0x801L) != 0) {
      this.headerBack.setVm(viewModel);
    }
    if ((dirtyFlags & 0x809L) != 0) {
      TextViewBindingAdapter.setText(this.hintText, viewModelCountryZoneGet);
    }
    // Runs the header's pending bindings after its setters above, within this same pass.
    executeBindingsOn(headerBack);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId matches the id given to each OnClickListener in the constructor; a click with no
    // view model is ignored, and unknown ids do nothing.
    switch (sourceId) {
      case 1: {
        LoginViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.sendSmsCode();
        }
        break;
      }
      case 2: {
        LoginViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.submitCaptchaLogin();
        }
        break;
      }
      default:
        break;
    }
  }
}
