/*
 * Runs a two-step password reset. The first step sends a user name and mobile number to get a
 * reset PIN. The second step sends the text4 value as the user name, the PIN from text2 and the
 * request ID from the first step. Both calls run asynchronously through Retrofit and report back
 * through toasts or a snackbar, and a successful reset closes the activity. A view flipper holds
 * the two pages, and the back key walks it backwards. Taking the already-have-PIN path skips the
 * first call and also requires text4 before resetting.
 */
package in.nic.bhopal.sbmodf.forgot_password;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.MultiButtonFormBinding;
import app.network2.ApiClient;
import app.network2.ApiService;
import app.util.EditTextParser;
import app.util.MessageUtils;
import app.util.NetworkUtils;
import app.validation.PhoneValidator;
import app.validation.RequiredValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.forgot_password.model.RequestPinModel;
import in.nic.bhopal.sbmodf.forgot_password.model.RequestPinResponse;
import in.nic.bhopal.sbmodf.forgot_password.model.RequestResetPwdModel;
import in.nic.bhopal.sbmodf.forgot_password.model.ResetPasswordResponse;

import form.FormValidator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {

    MultiButtonFormBinding binding;
    RequestPinModel pinModel;
    /**
     * Request ID from the last successful PIN reply. It stays null until one succeeds and is sent
     * with the reset call as it stands.
     */
    String requestId;
    /**
     * Set true by the already-have-PIN click and false by the get-PIN click. It decides whether
     * text4 must be filled before a reset.
     */
    boolean pinMode;

    /**
     * Either makes text4 editable and focused, or makes it read-only by setting TYPE_NULL input
     * and dropping focusability. The get-PIN path locks it and the already-have-PIN path unlocks
     * it.
     */
    private void setPinInputEnabled(boolean isEnabled) {
        if (isEnabled) {
            binding.text4.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.text4.setFocusable(true);
            binding.text4.requestFocus();
        } else {
            binding.text4.setInputType(InputType.TYPE_NULL);
            binding.text4.setFocusable(false);
        }
    }

    /**
     * In pinMode both text4 and text2 must be filled. Otherwise only text2 is checked, because
     * text4 was filled by requestPin.
     */
    private boolean isResetInputValid() {
        if (pinMode) {
            return !FormValidator.hasErrors(
                    new RequiredValidator(binding.text4),
                    new RequiredValidator(binding.text2));
        }
        return !FormValidator.hasErrors(new RequiredValidator(binding.text2));
    }

    private boolean isPinRequestValid() {
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.text3),
                new PhoneValidator(binding.text1));
    }

    /**
     * Returns without a request when NetworkUtils reports no network. On SUCCESS it keeps the
     * request ID, moves the flipper to page 1 and copies the sent user name into text4 for the
     * reset step. The server Message is shown as an HTML snackbar whatever the result.
     */
    private void requestPin() {
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext()))
            return;

        pinModel = new RequestPinModel(androidId, "YOUR_SECRET_KEY", 31);
        pinModel.setUserName(EditTextParser.getTextOrEmpty(binding.text3));
        pinModel.setMobileNumber(EditTextParser.getTextOrEmpty(binding.text1));

        Call<RequestPinResponse> call = ApiClient.createService(ApiService.class)
                .getPasswordResetPin(pinModel.getUserName(), pinModel.getMobileNumber(),
                        pinModel.getImei(), pinModel.getSecretKey(), pinModel.getAppVersion());

        call.enqueue(new Callback<RequestPinResponse>() {
            @Override
            public void onResponse(Call<RequestPinResponse> call, Response<RequestPinResponse> response) {
                RequestPinResponse responseModel = response.body();
                // Retrofit gives a null body for non-2xx replies, so the HTTP status message is
                // shown instead.
                if (responseModel == null) {
                    MessageUtils.showToast(getApplicationContext(), response.message());
                    return;
                }
                if (responseModel.Result.response.equals("SUCCESS")) {
                    requestId = responseModel.RequestID;
                    binding.flipper.setDisplayedChild(1);
                    binding.text4.setText(pinModel.getUserName());
                }
                MessageUtils.showHtmlSnackbar(rootView, responseModel.Message);
            }

            @Override
            public void onFailure(Call<RequestPinResponse> call, Throwable t) {
                MessageUtils.showToast(getApplicationContext(), t.getMessage());
            }
        });
    }

    /**
     * Builds the reset request from text4, text2 and the stored requestId, then sends each field
     * as a separate service argument.
     */
    private void resetPassword() {
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext()))
            return;

        RequestResetPwdModel resetPwdModel = new RequestResetPwdModel(androidId, "YOUR_SECRET_KEY", 31);
        resetPwdModel.setUserName(EditTextParser.getTextOrEmpty(binding.text4));
        resetPwdModel.setPin(EditTextParser.getTextOrEmpty(binding.text2));
        resetPwdModel.setRequestId(requestId);

        Call<ResetPasswordResponse> call = ApiClient.createService(ApiService.class)
                .resetPasswordUsingPin(resetPwdModel.getRequestId(), resetPwdModel.getUserName(),
                        resetPwdModel.getPin(), resetPwdModel.getImei(), resetPwdModel.getSecretKey(),
                        resetPwdModel.getAppVersion());
        call.enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                ResetPasswordResponse responseModel = response.body();
                if (responseModel == null) {
                    MessageUtils.showToast(getApplicationContext(), response.message());
                    return;
                }
                // A missing Result counts as failure, so the screen stays open with the server
                // message.
                if (responseModel.Result != null && "SUCCESS".equals(responseModel.Result.response)) {
                    MessageUtils.showToast(getApplicationContext(), responseModel.Message);
                    finish();
                } else {
                    MessageUtils.showToast(getApplicationContext(), responseModel.Message);
                }
            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                MessageUtils.showToast(getApplicationContext(), t.getMessage());
            }
        });
    }

    private void setClickListeners() {
        binding.button2.setOnClickListener(this);
        binding.button1.setOnClickListener(this);
        binding.button3.setOnClickListener(this);
    }

    /**
     * From page 1 the back key returns to page 0. Only on the first page does it leave the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (binding.flipper.getDisplayedChild() > 0) {
            binding.flipper.setDisplayedChild(binding.flipper.getDisplayedChild() - 1);
        } else super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The default branch comes first but only matches unlisted IDs, so the order does not
        // change dispatch.
        switch (v.getId()) {
            default:
                break;
            case R.id.btnGetPin:
                pinMode = false;
                if (isPinRequestValid()) {
                    // text4 is locked before the call. After a success it stays locked, holding
                    // the name that requestPin copied in.
                    setPinInputEnabled(false);
                    requestPin();
                }
                break;
            case R.id.btnResetPwd:
                if (isResetInputValid()) {
                    resetPassword();
                }
                break;
            case R.id.already_have_pin:
                pinMode = true;
                setPinInputEnabled(true);
                binding.flipper.setDisplayedChild(1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // rootView is kept for the snackbar that requestPin shows.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        rootView = binding.getRoot();
        setContentView(rootView);

        setupToolbar(false);
        setClickListeners();
    }
}
