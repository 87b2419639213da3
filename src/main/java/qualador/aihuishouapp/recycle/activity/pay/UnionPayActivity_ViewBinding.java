/*
 * Links views from the activity's layout to its fields by resource id and routes three clicks
 * (save, back and choose bank) to the activity's methods. The constructor fills the target's
 * fields. It also keeps the three clickable views in private fields so that unbind can detach
 * their listeners later. unbind nulls every bound field, removes those listeners and clears the
 * target, so it works only once per binding.
 */
package qualador.aihuishouapp.recycle.activity.pay;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UnionPayActivity_ViewBinding<T extends UnionPayActivity> implements Unbinder {
    /**
     * A null value means the bindings are already cleared, and unbind checks for that.
     */
    protected T target;

    /**
     * The view is kept apart from target.saveBtn because unbind nulls the target's field before it
     * clears this view's listener.
     */
    private View saveBtnView;
    @UiThread
    public UnionPayActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes this lookup throw. The quoted
        // description names the field in that error.
        target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.header_title_tv, "field 'headerTitleTV'", TextView.class);
        target.bankTV = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTV'", TextView.class);
        target.accountNumberET = Utils.findRequiredViewAsType(source, R.id.account_number_et, "field 'accountNumberET'", EditText.class);
        target.accountNameET = Utils.findRequiredViewAsType(source, R.id.account_name_et, "field 'accountNameET'", EditText.class);
        View view;
        // The lookup and the cast are done in two steps because one view backs both a field and a
        // click method, and the description names both.
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClickSave'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
        saveBtnView = view;
        // The debouncing listener ignores a second click that comes before the first one has been
        // handled, so onClickSave is not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSave();
            }
        });
        target.bindHintTV = Utils.findRequiredViewAsType(source, R.id.bind_hint_tv, "field 'bindHintTV'", TextView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClickBack'");
        target.backIv = Utils.castView(view1, R.id.back_iv, "field 'backIv'", ImageView.class);
        // Kept for unbind, like saveBtnView. The field is declared below the constructor.
        backIvView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        target.identityHintTv = Utils.findRequiredViewAsType(source, R.id.identity_hint_tv, "field 'identityHintTv'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdetityNo = Utils.findRequiredViewAsType(source, R.id.tv_idetity_no, "field 'tvIdetityNo'", TextView.class);
        target.tvXinYongka = Utils.findRequiredViewAsType(source, R.id.tv_xinyongka, "field 'tvXinYongka'", TextView.class);
        target.llIdentityInfo = Utils.findRequiredViewAsType(source, R.id.ll_identity_info, "field 'llIdentityInfo'", LinearLayout.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.choose_bank_ll, "field 'chooseBankLl' and method 'onChooseBank'");
        target.chooseBankLl = Utils.castView(view2, R.id.choose_bank_ll, "field 'chooseBankLl'", LinearLayout.class);
        chooseBankLlView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChooseBank();
            }
        });
        target.llEditName = Utils.findRequiredViewAsType(source, R.id.ll_edit_name, "field 'llEditName'", LinearLayout.class);
    }

    /**
     * Set only in the constructor. unbind reads it to detach the back listener.
     */
    private View backIvView;

    /**
     * Set only in the constructor. unbind reads it to detach the choose-bank listener.
     */
    private View chooseBankLlView;

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call reaches this check with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headerTitleTV = null;
        target.bankTV = null;
        target.accountNumberET = null;
        target.accountNameET = null;
        target.saveBtn = null;
        target.bindHintTV = null;
        target.backIv = null;
        target.identityHintTv = null;
        target.tvName = null;
        target.tvIdetityNo = null;
        target.tvXinYongka = null;
        target.llIdentityInfo = null;
        target.chooseBankLl = null;
        target.llEditName = null;

        // The anonymous listeners capture target. Removing them means the views no longer refer to
        // the activity through this binding.
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
        chooseBankLlView.setOnClickListener(null);
        chooseBankLlView = null;

        // Done last, so that a repeat call fails at the check above.
        this.target = null;
    }
}
