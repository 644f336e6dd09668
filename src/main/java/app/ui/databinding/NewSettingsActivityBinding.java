package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import account.data.LoungeViewModel;

/**
 * Binding base for the settings screen (activity_new_settings): each section is an included row
 * layout, plus the toolbar, the banner holder and the logout row.
 */
public abstract class NewSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SettingsTicketBinding layoutTicket;

  @NonNull
  public final LayoutDrawerMyQuestCashBinding layoutMyQuestCash;

  @NonNull
  public final DrawerSingleTitleBinding layoutRegisterCertificate;

  @NonNull
  public final View layoutBanner;

  @NonNull
  public final DrawerSingleTitleBinding layoutSupportTalvarenMaster;

  @NonNull
  public final DrawerMasterQuestHeaderBinding layoutMasterQuestions;

  @NonNull
  public final DrawerSingleTitleBinding layoutBill;

  @NonNull
  public final DrawerSingleTitleBinding layoutAccountInfo;

  @NonNull
  public final DrawerSingleTitleBinding layoutBalanceAccount;

  @NonNull
  public final DrawerSingleTitleBinding layoutMeetProductSavingBreakdown;

  @NonNull
  public final DrawerSingleTitleBinding layoutServiceCenter;

  @NonNull
  public final DrawerSingleTitleBinding layoutTermsAndConditions;

  @NonNull
  public final DrawerSingleTitleBinding layoutPrivacyPolicy;

  @NonNull
  public final View layoutLogout;

  @NonNull
  public final DrawerSingleTitleNoArrowBinding layoutAppVersion;

  protected LoungeViewModel mViewModel;

  protected NewSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, SettingsTicketBinding layoutTicket,
      LayoutDrawerMyQuestCashBinding layoutMyQuestCash,
      DrawerSingleTitleBinding layoutRegisterCertificate, View layoutBanner,
      DrawerSingleTitleBinding layoutSupportTalvarenMaster,
      DrawerMasterQuestHeaderBinding layoutMasterQuestions, DrawerSingleTitleBinding layoutBill,
      DrawerSingleTitleBinding layoutAccountInfo, DrawerSingleTitleBinding layoutBalanceAccount,
      DrawerSingleTitleBinding layoutMeetProductSavingBreakdown,
      DrawerSingleTitleBinding layoutServiceCenter,
      DrawerSingleTitleBinding layoutTermsAndConditions,
      DrawerSingleTitleBinding layoutPrivacyPolicy, View layoutLogout,
      DrawerSingleTitleNoArrowBinding layoutAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.layoutTicket = layoutTicket;
    this.layoutMyQuestCash = layoutMyQuestCash;
    this.layoutRegisterCertificate = layoutRegisterCertificate;
    this.layoutBanner = layoutBanner;
    this.layoutSupportTalvarenMaster = layoutSupportTalvarenMaster;
    this.layoutMasterQuestions = layoutMasterQuestions;
    this.layoutBill = layoutBill;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutBalanceAccount = layoutBalanceAccount;
    this.layoutMeetProductSavingBreakdown = layoutMeetProductSavingBreakdown;
    this.layoutServiceCenter = layoutServiceCenter;
    this.layoutTermsAndConditions = layoutTermsAndConditions;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutLogout = layoutLogout;
    this.layoutAppVersion = layoutAppVersion;
  }

  public abstract void setViewModel(@Nullable LoungeViewModel viewModel);

  @Nullable
  public LoungeViewModel getViewModel() {
    return mViewModel;
  }
}
