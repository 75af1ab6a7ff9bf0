/*
 * Gathers the views of a dashboard screen: header and banner sections, four cards, a RecyclerView
 * menu, an image slider, many LinearLayout sections, text views, a close button and a login
 * button. All of them come in through one constructor and are kept in public final fields for the
 * life of the binding. There is no model variable and no abstract setter, so the class only
 * exposes views. Click handling and filling in data happen in whatever code holds this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.image_slider.SliderView;

/**
 * The class is abstract, so an instance can only come from a concrete subclass; callers work
 * through this type to reach the fields.
 */
public abstract class DashboardBinding extends ViewDataBinding {

  public final LinearLayout headerLayout;

  public final LinearLayout bannerLayout;

  public final CardView summaryCard;

  /**
   * This is the only RecyclerView among the fields, and it shows nothing until the code holding
   * the binding gives it a layout manager and an adapter.
   */
  public final RecyclerView menuList;

  public final CardView statsCard;

  public final LinearLayout statsLayout;

  public final LinearLayout reportLayout;

  public final LinearLayout attendanceLayout;

  public final LinearLayout trainingLayout;

  public final CardView noticeCard;

  public final LinearLayout noticeLayout;

  public final LinearLayout eventLayout;

  public final LinearLayout galleryLayout;

  public final LinearLayout contactLayout;

  public final LinearLayout profileLayout;

  public final LinearLayout logoutLayout;

  public final LinearLayout supportLayout;

  public final LinearLayout helpLayout;

  public final LinearLayout syncLayout;

  public final LinearLayout pendingLayout;

  public final CardView footerCard;

  public final LinearLayout footerLayout;

  public final ImageButton closeButton;

  public final LinearLayout moduleLayout;

  public final LinearLayout moduleTwoLayout;

  public final LinearLayout moduleThreeLayout;

  /**
   * imageSlider is typed as the app's own SliderView rather than a platform widget, so its
   * behaviour comes from that class.
   */
  public final SliderView imageSlider;

  public final LinearLayout pagerLayout;

  public final LinearLayout indicatorLayout;

  public final TextView welcomeText;

  public final TextView nameText;

  public final TextView roleText;

  public final TextView dateText;

  public final TextView countText;

  public final TextView statusText;

  public final MaterialButton loginButton;

  public final TextView versionText;

  public final TextView linkText;

  public final LinearLayout bottomLayout;

  public final LinearLayout bottomTwoLayout;

  public final LinearLayout bottomThreeLayout;

  public final LinearLayout bottomFourLayout;

  /**
   * After the three ViewDataBinding arguments, the constructor takes forty-two views: twenty-six
   * LinearLayouts, eight TextViews, four CardViews and one each of RecyclerView, ImageButton,
   * SliderView and MaterialButton. Because so many parameters share a type, two of them passed in
   * swapped order still compile but end up in the wrong fields. Each argument must therefore line
   * up with its parameter by position.
   */
  protected DashboardBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final LinearLayout headerLayout,
      final LinearLayout bannerLayout, final CardView summaryCard,
      final RecyclerView menuList, final CardView statsCard,
      final LinearLayout statsLayout, final LinearLayout reportLayout,
      final LinearLayout attendanceLayout, final LinearLayout trainingLayout,
      final CardView noticeCard, final LinearLayout noticeLayout,
      final LinearLayout eventLayout, final LinearLayout galleryLayout,
      final LinearLayout contactLayout, final LinearLayout profileLayout,
      final LinearLayout logoutLayout, final LinearLayout supportLayout,
      final LinearLayout helpLayout, final LinearLayout syncLayout,
      final LinearLayout pendingLayout, final CardView footerCard,
      final LinearLayout footerLayout, final ImageButton closeButton,
      final LinearLayout moduleLayout, final LinearLayout moduleTwoLayout,
      final LinearLayout moduleThreeLayout, final SliderView imageSlider,
      final LinearLayout pagerLayout, final LinearLayout indicatorLayout,
      final TextView welcomeText, final TextView nameText,
      final TextView roleText, final TextView dateText,
      final TextView countText, final TextView statusText,
      final MaterialButton loginButton, final TextView versionText,
      final TextView linkText, final LinearLayout bottomLayout,
      final LinearLayout bottomTwoLayout, final LinearLayout bottomThreeLayout,
      final LinearLayout bottomFourLayout) {
    // The base class stores root and sizes its observer slots from localFieldCount. This call has
    // to come first, before any final field is assigned.
    super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
    this.bannerLayout = bannerLayout;
    this.summaryCard = summaryCard;
    this.menuList = menuList;
    this.statsCard = statsCard;
    this.statsLayout = statsLayout;
    this.reportLayout = reportLayout;
    this.attendanceLayout = attendanceLayout;
    this.trainingLayout = trainingLayout;
    this.noticeCard = noticeCard;
    this.noticeLayout = noticeLayout;
    this.eventLayout = eventLayout;
    this.galleryLayout = galleryLayout;
    this.contactLayout = contactLayout;
    this.profileLayout = profileLayout;
    this.logoutLayout = logoutLayout;
    this.supportLayout = supportLayout;
    this.helpLayout = helpLayout;
    this.syncLayout = syncLayout;
    this.pendingLayout = pendingLayout;
    this.footerCard = footerCard;
    this.footerLayout = footerLayout;
    this.closeButton = closeButton;
    this.moduleLayout = moduleLayout;
    this.moduleTwoLayout = moduleTwoLayout;
    this.moduleThreeLayout = moduleThreeLayout;
    this.imageSlider = imageSlider;
    this.pagerLayout = pagerLayout;
    this.indicatorLayout = indicatorLayout;
    this.welcomeText = welcomeText;
    this.nameText = nameText;
    this.roleText = roleText;
    this.dateText = dateText;
    this.countText = countText;
    this.statusText = statusText;
    this.loginButton = loginButton;
    this.versionText = versionText;
    this.linkText = linkText;
    this.bottomLayout = bottomLayout;
    this.bottomTwoLayout = bottomTwoLayout;
    this.bottomThreeLayout = bottomThreeLayout;
    this.bottomFourLayout = bottomFourLayout;
  }
}
