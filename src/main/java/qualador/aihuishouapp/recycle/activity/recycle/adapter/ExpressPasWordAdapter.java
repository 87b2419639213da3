/*
 * Collects one typed entry per product of an express order in a fixed array, sized from the list
 * given to the constructor. Each bind restores the row's saved text, then attaches a watcher that
 * writes later edits back to that row's position. The screen reads the result through getPassList
 * and checkEnable.
 */
package qualador.aihuishouapp.recycle.activity.recycle.adapter;

import qualador.aihuishouapp.R;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.qualador.officiallibrary.entity.ProductEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One row per product of an express order, where the user types the phone's account and
 * password. What is typed is kept by position in getPassList, so it survives rows being
 * recycled.
 */
public class ExpressPasWordAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {

    /**
     * Sized only once. Rows at positions past the initial list length are shown empty, and
     * whatever is typed in them is not kept.
     */
    private final String[] passList;

    public ExpressPasWordAdapter(List<ProductEntity> data) {
        super(R.layout.item_express_password, data);
        // A null list gives an empty array, in which case checkEnable always returns false.
        passList = new String[data == null ? 0 : data.size()];
    }

    @Override
    protected void convert(final BaseViewHolder helper, ProductEntity item) {
        helper.setText(R.id.tv_product_name, item.getName());
        EditText passwordEt = helper.getView(R.id.et_password);
        // A recycled row still has the watcher of its previous position: drop it first.
        Object oldWatcher = passwordEt.getTag();
        if (oldWatcher instanceof TextWatcher) {
            passwordEt.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // getAdapterPosition returns -1 while the holder has no position, and the range checks
        // then skip the array entirely.
        final int position = helper.getAdapterPosition();
        // This runs after the old watcher is removed and before the new one is added, so restoring
        // the text writes into no slot. A slot where nothing was ever typed holds null, which
        // shows as empty text.
        passwordEt.setText(position >= 0 && position < passList.length ? passList[position] : "");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (position >= 0 && position < passList.length) {
                    // Entries are stored trimmed, so "  abc " is kept as "abc" and spaces alone
                    // count as nothing typed.
                    passList[position] = s.toString().trim();
                }
            }
        };
        passwordEt.addTextChangedListener(watcher);
        // The tag holds this watcher so that the next bind of this view can find it and remove it.
        passwordEt.setTag(watcher);
    }

    /**
     * What was typed for each product, by position; null where nothing was typed.
     */
    public String[] getPassList() {
        // Returns the adapter's own array, so changes made to it also change what rows restore.
        return passList;
    }

    /**
     * True once at least one product has an account and password typed in.
     */
    public boolean checkEnable() {
        // Stops at the first non-empty entry. Both null and "" count as empty.
        for (String pass : passList) {
            if (!TextUtils.isEmpty(pass)) {
                return true;
            }
        }
        return false;
    }
}
