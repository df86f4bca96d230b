/*
 * Lets the user pick one of three payment methods and opens DepositAmountActivity with that
 * method's label as EXTRA_PAYMENT_TYPE, then finishes, so going back from the deposit screen skips
 * this chooser. PaymentType maps each method to its display label and back.
 */
package co.renlelor.renlelorStar.ui.activity.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.databinding.ActivityPaymentTypeBinding;
import co.renlelor.renlelorStar.ui.activity.BaseActivity;

public class PaymentTypeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPaymentTypeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_payment_type, null, false);
        binding.setClickListener(this);
        addToBase(binding.getRoot());
        initToolbar(getString(R.string.payment_type), true);
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Stays empty if the clicked view matches none of the three ids, and is still sent as the
        // extra.
        String paymentType = "";
        switch (v.getId()) {
            case R.id.btn_cib:
                paymentType = PaymentType.CIB.toString();
                break;
            case R.id.btn_fawry:
                paymentType = PaymentType.FAWRY.toString();
                break;
            case R.id.btn_bostaoffice:
                paymentType = PaymentType.RENLELOR_OFFICE.toString();
                break;
        }
        Intent intent = new Intent(PaymentTypeActivity.this, DepositAmountActivity.class);
        intent.putExtra(DepositAmountActivity.EXTRA_PAYMENT_TYPE, paymentType);
        startActivity(intent);
        finish();
    }

    /**
     * Each constant carries the label that is sent in the intent extra and shown in the deposit
     * toolbar title.
     */
    public enum PaymentType {
        FAWRY("Fawry"), CIB("CIB"), RENLELOR_OFFICE("Renlelor Office");

        private final String name;

        PaymentType(String s) {
            name = s;
        }

        /**
         * Inverse of toString: getPaymentType(CIB.toString()) gives CIB, any other label gives
         * null, and a null name throws NullPointerException from the string switch.
         */
        public static PaymentType getPaymentType(String name) {
            switch (name) {
                case "Fawry":
                    return FAWRY;
                case "CIB":
                    return CIB;
                case "Renlelor Office":
                    return RENLELOR_OFFICE;
                default:
                    return null;
            }
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
