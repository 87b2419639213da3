/*
 * Takes a withdrawal amount capped at the stored balance, then starts WithdrawValidateActivity
 * with the amount, withdrawal type and card id. initVars reads the balance and the two intent
 * extras, initViews binds the views and wires input handling, and loadData prefills the field with
 * the full balance. The confirm view is enabled only while the text parses as a number, and any
 * amount above the balance is replaced by the balance. Type 2 needs at least 1 and type 1 at least
 * 2 before moving on.
 */
package qualador.aihuishouapp.recycle.activity.wallet.withdraw;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.utils.FloatUtils;
import qualador.aihuishouapp.recycle.utils.RegularUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;

public class WithdrawActivity extends AppBaseActivity {

    float availableBalance;
    private int withdrawType;
    private int cardId;
    @BindView(R.id.edit_amount)
    EditText amountEdit;
    @BindView(R.id.text_confirm)
    TextView confirmText;
    @BindView(R.id.text_balance)
    TextView balanceText;

    @Override
    protected void initVars() {
        availableBalance = UserUtils.getBalance();
        // -1 when the extra is absent. With a value other than 1 or 2, confirming does nothing.
        withdrawType = getIntent().getIntExtra("withdraw_type", -1);
        cardId = getIntent().getIntExtra("card_id", -1);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);

        // Set once here, so later balance changes are not shown.
        balanceText.setText("￥" + FloatUtils.formatTwoDecimals(availableBalance));
        RxTextView.textChanges(amountEdit)
                .subscribe(charSequence -> {
                    if (TextUtils.isEmpty(charSequence)) {
                        confirmText.setEnabled(false);
                    } else {
                        float amount;
                        try {
                            amount = Float.parseFloat(charSequence.toString());
                        } catch (NumberFormatException e) {
                            confirmText.setEnabled(false);
                            return;
                        }
                        // With a balance of 50, typing 60 calls onClickAllWithdraw, which rewrites
                        // the field to the balance. That rewrite fires this subscriber again with
                        // an amount no longer above the balance.
                        if (amount > availableBalance) {
                            onClickAllWithdraw();
                        }
                        confirmText.setEnabled(true);
                    }
                });
        // reject further input once the current text no longer has a valid amount format
        amountEdit.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) ->
                        !TextUtils.isEmpty(dest) && !RegularUtils.isValidAmount(dest.toString()) ? "" : null});
    }

    @Override
    protected void loadData() {
        // Clearing first makes the append leave only the balance in the field.
        amountEdit.setText("");
        amountEdit.append(FloatUtils.formatTwoDecimals(availableBalance));

    }

    @OnClick(R.id.text_all_withdraw)
    public void onClickAllWithdraw() {
        amountEdit.setText("");
        amountEdit.append(FloatUtils.formatTwoDecimals(availableBalance));
    }

    @OnClick(R.id.text_confirm)
    public void onClickSureWithdraw() {
        // Reached only while the confirm view is enabled, which the text subscriber allows only
        // for text that parses as a float.
        double amount = Double.parseDouble(amountEdit.getText().toString());
        // Type 2 has a minimum of 1 and type 1 a minimum of 2. For example, 1.5 passes for type 2
        // but shows the tip with 2 for type 1.
        if (withdrawType == 2) {
            if (amount >= 1) {
                startWithdrawValidate(amount);
            } else {
                ToastUtils.showToast(this, getString(R.string.withdraw_tip, 1));
            }

        } else if (withdrawType == 1) {
            if (amount >= 2) {
                startWithdrawValidate(amount);
            } else {
                ToastUtils.showToast(this, getString(R.string.withdraw_tip, 2));
            }
        }
    }

    public void startWithdrawValidate(double amount) {
        Intent intent = new Intent(this, WithdrawValidateActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("withdraw_type", withdrawType);
        intent.putExtra("card_id", cardId);
        startActivity(intent);
    }

    @OnClick({R.id.img_back, R.id.img_close})
    public void onClickClose() {
        // Both the back and close images fall through to the normal back-press handling.
        onBackPressed();
    }


}
