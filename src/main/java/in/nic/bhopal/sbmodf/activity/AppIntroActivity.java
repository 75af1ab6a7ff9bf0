/*
 * Decides on launch whether to show the intro, using a preference flag that reads true until first
 * written. On that first run the flag is set to false and a five-page ViewPager2 is filled with a
 * welcome page, three slides and a finish page; on any later run the activity opens SplashActivity
 * and finishes at once. Swiping is turned off, so pages change only through the buttons: btnPrev
 * carries the advance handler and becomes the start button on the last page, while btnNext goes
 * straight to the splash screen.
 */
package in.nic.bhopal.sbmodf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.databinding.ButtonPagerBinding;
import app.intro.IntroFinishFragment;
import app.intro.IntroSliderFragment;
import app.intro.IntroWelcomeFragment;

import in.nic.bhopal.sbmodf.R;

/**
 * アプリケーションの初回起動時に表示されるアクティビティ
 * 
 */
public class AppIntroActivity extends BaseActivity {

    ButtonPagerBinding binding;

    // 設定値：前置スライド枚数
    private int leadingPageCount = 2;
    // 設定値：スライド枚数
    private int slideCount = 3;

    // アダプタ
    IntroPagerAdapter pagerAdapter;

    // 状態：現在位置を示すフラグ
    boolean lastPage;
    // 初回起動フラグ
    boolean firstTimeShowing;

    // 処理概要：イントロスライドを設定
    private void setupPager() {

        // ページャにアダプタを連携
        pagerAdapter = new IntroPagerAdapter(this);
        // A limit equal to the page count keeps all five pages alive once created; with user input
        // off, the lastPage flag can only change through onNextClick.
        binding.pager.setOffscreenPageLimit(getPageCount());
        binding.pager.setUserInputEnabled(false);
        binding.pager.setAdapter(pagerAdapter);
    }

    // 処理概要：スライドの総ページ数を取得
    private int getPageCount() {
        // With 3 slides plus 2, this gives 5 pages at positions 0 to 4, the welcome and finish
        // pages included.
        return slideCount + leadingPageCount;
    }

    // オーバーライド：onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // レイアウト設定とビューバインディング
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_intro);
        binding.executePendingBindings();
        rootView = binding.getRoot();

        setupListeners();

        // 連続起動かの判定
        firstTimeShowing = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("IS_FIRST_TIME_SHOWING", true);

        // 連続起動の場合 => スプラッシュを開く
        if (!firstTimeShowing) {
            openSplash();
        }
        // 初回起動の場合 => 起動フラグを更新し、イントロダクションを開く
        else {

            // The flag is written before the pager is shown, so leaving the intro midway still
            // skips it on the next launch.
            PreferenceManager
                    .getDefaultSharedPreferences(this)
                    .edit()
                    .putBoolean("IS_FIRST_TIME_SHOWING", false)
                    .apply();

            setupPager();
        }
    }

    // 処理概要：スキップリスナー
    private void onSkipClick(View v) {
        openSplash();
    }

    // 処理概要：次へリスナー
    private void onNextClick(View v) {
        if (lastPage)
            openSplash();
        else {
            // Trace: on page 3 a click moves to 4, and 4 + 1 equals 5, so the button turns into
            // start; the following click opens the splash screen.
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);

            if (binding.pager.getCurrentItem() + 1 == getPageCount()) {
                updateNextButton(true);
            }
        }
    }

    // 処理概要：スプラッシュを開く
    private void openSplash() {
        startActivity(new Intent(getApplicationContext(), SplashActivity.class));
        // Finishing removes the intro from the back stack, so going back from the splash screen
        // does not return here.
        finish();
    }

    // 処理概要：次へボタンを更新
    private void updateNextButton(boolean isLastPage) {
        lastPage = isLastPage;
        binding.btnPrev.setText(isLastPage ? R.string.start : R.string.next);
    }

    // 処理概要：リスナーを設定
    private void setupListeners() {
        binding.btnNext.setOnClickListener(this::onSkipClick);
        binding.btnPrev.setOnClickListener(this::onNextClick);
    }

    // イントロスライダーアダプタ
    private class IntroPagerAdapter extends FragmentStateAdapter {
        public IntroPagerAdapter(AppCompatActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            // Position 0 is the welcome page and the last one the finish page. The slides between
            // take position minus 1, so 1 maps to 0 and 3 to 2.
            if (position == 0)
                return IntroWelcomeFragment.newInstance();
            if (position == getPageCount() - 1)
                return IntroFinishFragment.newInstance();
            return IntroSliderFragment.newInstance(position - 1);
        }

        @Override
        public int getItemCount() {
            // Must equal getPageCount, which createFragment uses to find the finish page.
            return slideCount + leadingPageCount;
        }
    }
}
