/*
 * Search screen that reads optional category, brand and source extras from its intent, then
 * switches one container between a home fragment and a result fragment as the user edits the
 * search box. Whether the screen opens on results, and whether clearing the text goes back home,
 * both depend on isFilteredEntry, so the extras must be read before the views are set up. A search
 * saves the box text to history and hides the keyboard, and public getters give other classes the
 * box, the category and the brand.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.utils.SearchUtils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.officiallibrary.entity.ProductEntity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

@Route(path = "/product/search")
public class SearchActivity extends BaseCompatActivity implements SearchHomeFragment.QuickSearchListener {

  /**
   * Comes from the flag_from extra and is 0 when that extra is absent; a value of 1 counts as a
   * filtered entry.
   */
  public int sourceFlag;
  @BindView(R.id.search_ET)
  EditText mSearchEdit;
  @BindView(R.id.search_header_LL)
  LinearLayout mSearchHeaderLl;

  private SearchResultFragment resultFragment;
  private SearchHomeFragment homeFragment;
  /**
   * Null means no category filter, and an extra of -1 is also turned into null.
   */
  private Integer categoryId = null;
  private Integer brandId = null;
  /**
   * True while the result fragment is the one shown; only the two show methods set it.
   */
  private boolean resultShowing;
  public List<ProductEntity> products = new ArrayList<>();
  private boolean searchPending = false;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_search;
  }

  @Override
  protected void initData() {
    // trackPage also reads the intent extras, so it must run before setupViews, which picks its
    // first fragment from sourceFlag and categoryId.
    trackPage();

    setupViews();
    handleKeyword();
  }

  protected void trackPage() {
    Tracker tracker = AppApplication.getPiwikTracker();
    // When the application has no tracker, tracking is skipped and the screen still loads.
    if (tracker != null) {
      TrackHelper.a().a("Search").a("Search").a(tracker);
    }


    readIntentExtras();
  }

  private void readIntentExtras() {
    Intent intent = getIntent();
    if (intent != null) {
      if (intent.hasExtra("category_id")) {
        // getIntExtra returns -1 both for a stored -1 and for an extra of another type, so either
        // leaves no filter; for example, category_id 12 stays 12.
        categoryId = intent.getIntExtra("category_id", -1);
        if (categoryId == -1) {
          categoryId = null;
        }
      }

      if (intent.hasExtra("brand_id")) {
        brandId = intent.getIntExtra("brand_id", -1);
        if (brandId == -1) {
          brandId = null;
        }
      }

      sourceFlag = intent.getIntExtra("flag_from", 0);
    }
  }

  protected void setupViews() {
    homeFragment = SearchHomeFragment.newInstance();
    resultFragment = SearchResultFragment.newInstance();

    mSearchEdit.setHint(AppConfigUtil.getSearchPlaceHolder());

    // A filtered entry opens on results with an empty box, and any other entry opens on home.
    if (isFilteredEntry()) {
      // push direct to search result
      showResultFragment();
    } else {
      // by default goes to search home
      showHomeFragment();
    }

    // perform search when the enter key is pressed
    mSearchEdit.setOnKeyListener((view, keyCode, event) -> {

      // Enter key triggers a search
      if (keyCode == KeyEvent.KEYCODE_ENTER) {
        onClickSearch();
      }
      // Returning false leaves the key event unconsumed, so the EditText still handles it.
      return false;
    });

    // show/home fragments based on text, if empty show home
    // or if not empty, show result along with results
    mSearchEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // This runs before the edit, so the text read here is the old one; after != 0 means
        // characters are being inserted. Typing the first character into an empty box therefore
        // switches to results, and a filtered entry that already shows results skips the repeat
        // transaction.
        if (after != 0 && shouldShowResult(mSearchEdit.getText())) {
          showResultFragment();
        }
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable editable) {

        // An emptied box goes back to home and refreshes its history, except for a filtered entry
        // with no pending search, which stays on results.
        if (shouldShowHome(editable)) {
          showHomeFragment();
          if (homeFragment != null) {
            homeFragment.updateHistory();
          }
        }
      }
    });
  }

  private boolean shouldShowHome(Editable editable) {
    // Example: sourceFlag 1, searchPending false and empty text give true && (false || false) =
    // false, so the screen stays on results.
    return TextUtils.isEmpty(editable) && (!isFilteredEntry() || searchPending);
  }

  private boolean shouldShowResult(Editable editable) {
    return TextUtils.isEmpty(editable) && (!isFilteredEntry() || !resultShowing);
  }


  private boolean isFilteredEntry() {
    // flag_from 1 or any category id makes the entry filtered, but a brand id alone does not.
    return sourceFlag == 1 || categoryId != null;
  }

  @Override
  public void onResume() {

    // show delayed
    scheduleFocus();
    super.onResume();
  }

  protected void handleKeyword() {
    String keyword = getIntent().getStringExtra("keyword");
    // A keyword extra is used only together with a category; otherwise it is ignored and the box
    // just takes focus.
    if (categoryId != null && !TextUtils.isEmpty(keyword)) {
      onQuickSearch(keyword);
    } else {
      mSearchEdit.requestFocus();
    }
  }

  @Override
  public void onQuickSearch(String keyword) {
    // Setting the text then fires the TextWatcher, which switches to results when the box was
    // empty.
    SearchUtils.saveSearchHistory(this, keyword);
    hideKeyboard();
    mSearchEdit.setText(keyword);
    // The cursor goes to the end of the keyword, which must be non-null because its length is
    // read.
    mSearchEdit.setSelection(keyword.length());
    // hideKeyboard moved focus to the header, so focus is given back to the box.
    mSearchEdit.requestFocus();
  }

  private void showHomeFragment() {
    resultShowing = false;
    switchFragment(homeFragment, resultFragment, "search_home");
  }

  protected void showResultFragment() {

    resultShowing = true;
    switchFragment(resultFragment, homeFragment, "search_result");
  }

  /**
   * Each fragment is added to content_fl_id once, with its tag, and after that is only shown or
   * hidden, so its state is kept between switches. The ft.show or ft.add passed as the last
   * argument does the work. Hiding is skipped for a fragment that was never added.
   */
  private void switchFragment(RxFragment showFragment, RxFragment hideFragment, String tag) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    if (showFragment.isAdded()) {
      VdsAgent.onFragmentShow(ft, showFragment, ft.show(showFragment));
    } else {
      VdsAgent.onFragmentTransactionAdd(ft, R.id.content_fl_id, showFragment, tag,
          ft.add(R.id.content_fl_id, showFragment, tag));
    }

    if (hideFragment.isAdded()) {
      ft.hide(hideFragment);
    }
    ft.commit();
  }


  @OnClick(R.id.search_TV)
  void onClickSearch() {
    // Searching does not switch fragments itself; the switch to results comes from the TextWatcher
    // while the text is typed.
    SearchUtils.saveSearchHistory(this, mSearchEdit.getText().toString());
    hideKeyboard();
  }

  @OnClick(R.id.back_iv)
  void onClickBack() {
    hideKeyboard();
    onBackPressed();
  }

  private void scheduleFocus() {
    // Each call creates a new Timer with its own thread, so every onResume schedules one task.
    Timer timer = new Timer();
    TimerTask task = new TimerTask() {
      @Override
      public void run() {
        // The task runs on the timer thread, so the view and keyboard work is posted to the UI
        // thread.
        runOnUiThread(() -> {
          mSearchEdit.setFocusable(true);
          mSearchEdit.requestFocus();
          InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.showSoftInput(mSearchEdit, InputMethodManager.SHOW_IMPLICIT);
        });
      }
    };

    // The delay is 18 * 11 = 198 milliseconds.
    timer.schedule(task, 18 * 11);
  }

  protected void hideKeyboard() {
    // Only a focused view gives a window token for hiding the keyboard; with no focus, hiding is
    // skipped but focus still moves to the header.
    View view = this.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    this.mSearchHeaderLl.requestFocus();
  }

  public EditText getSearchEdit() {
    return mSearchEdit;
  }

  public Integer getCategoryId() {
    return categoryId;
  }

  public Integer getBrandId() {
    return brandId;
  }
}
