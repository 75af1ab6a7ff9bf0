package in.nic.bhopal.sbmodf.activity.faq;

import app.faq.Faq;
import app.util.ListTypeToken;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

import java.util.List;

/**
 * Handles the FAQ-by-type request for FaqActivity. Both paths dismiss the progress dialog first.
 * The list is shown only from onSuccess, when the body parses as a successful ResponseEntity whose
 * data is a Faq list.
 */
class FaqLoadCallback implements RequestCallback {
    final FaqActivity activity;

    FaqLoadCallback(final FaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String response) {
        activity.appConfig.dismissProgress();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.appConfig.dismissProgress();
        try {
            ResponseEntity entity
                    = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!entity.isSuccess()) {
                MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
            } else {
                List<Faq> faqList
                        = ListTypeToken.fromJsonList(entity.getData(), Faq.class);
                activity.showFaqs(faqList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }


}
