/*
 * Edits the user's phone number. The field is prefilled from preferences, and a list shows
 * previously entered numbers that can be tapped to refill it. Confirming a non-empty number adds
 * it to the history if it is new, saves it as the user phone, returns it under the "phone" extra
 * and finishes. History is saved in preferences as one string joined by a fixed separator and
 * split again on load.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.binding.ModifyPhoneBinding;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class ModifyPhoneActivity extends TicketActivity<ModifyPhoneBinding> {

    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_phone);
        super.onCreate(savedInstanceState);

        phone = PreferenceAccessor.getUserPhone();

        binding.setTitle(getString(R.string.modify_phone));
        // The hint and subtitle reuse the cancel and finish strings.
        binding.setHint(getString(R.string.cancel));
        binding.setSubtitle(getString(R.string.finish));
        binding.setRightClickListener(confirmClickListener);

        binding.etPhoneNum.setText(phone);

        // ButterKnife.bind must come after setContentView, because the click handlers below are
        // looked up among the views already on screen.
        ButterKnife.bind(this);

        setupHistoryList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * This starts as an empty list; setupHistoryList replaces it with the loaded history, and the
     * confirm listener appends to it.
     */
    private ArrayList<String> historyList = new ArrayList<>();
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String phone = binding.etPhoneNum.getText().toString().trim();
            // A number that is empty after trimming gets a toast, and the screen stays open.
            if (AppHelper.getInstance().isEmpty(phone)) {
                AppHelper.getInstance().showToastText(getString(R.string.phone_not_null));
            }
            else {
                // Duplicates are skipped, and each new number triggers a save of the whole list;
                // for example, history [A] plus a new entry B saves [A, B].
                if (!historyList.contains(phone)) {
                    historyList.add(phone);
                    saveHistory(historyList);
                }
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                setResult(RESULT_OK, intent);

                // The number is stored as the user phone before finish, so the next time the
                // screen opens it is prefilled with this value.
                PreferenceAccessor.setUserPhone(phone);

                finish();
            }
        }
    };

    private void setupHistoryList() {

        historyList = loadHistory();

        // With no history the list is made INVISIBLE, so it keeps its layout space instead of
        // collapsing.
        if (!AppHelper.getInstance().isEmpty(historyList)) {
            // The adapter is built over historyList itself, so the positions passed to
            // onOptionItemSelected index the same list.
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.list_item, android.R.id.text1, historyList);
            binding.listviewHistory.setAdapter(adapter);
        }
        else {
            binding.listviewHistory.setVisibility(View.INVISIBLE);
        }
    }


    @OnClick(R.id.tx_clean)
    public void onCleanClick() {
        binding.etPhoneNum.setText("");
    }

    @OnItemClick(R.id.listview_history)
    public void onOptionItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String phone = historyList.get(position);
        binding.etPhoneNum.setText(phone);
    }


    public void saveHistory(ArrayList<String> historyList) {
        // Entries are joined with the same multi-character separator that loadHistory splits on,
        // so the two strings must stay identical.
        PreferenceAccessor.setPhoneList(
                TextUtils.join("‚‗‚", historyList.toArray(new String[historyList.size()])));
    }


    public ArrayList<String> loadHistory() {
        // A null preference gives an empty list, and TextUtils.split also returns an empty array
        // for an empty string.
        if (PreferenceAccessor.getPhoneList() != null) {
            // The result is copied into a new ArrayList because Arrays.asList is fixed-size, and
            // the confirm listener needs to add to it.
            return new ArrayList(Arrays.asList(TextUtils.split(PreferenceAccessor.getPhoneList(), "‚‗‚")));
        }
        return new ArrayList<>();
    }
}
