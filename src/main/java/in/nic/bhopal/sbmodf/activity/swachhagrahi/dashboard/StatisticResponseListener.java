/*
 * Handles the reply to the progress dashboard request on behalf of ProgressDashboardActivity. Both
 * paths first dismiss the activity's appConfig. An error shows the response text in a snackbar. A
 * success decodes a ResponseEntity, reads its data as a list of SwachagrahiWorkStatistic and shows
 * only the first element.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.dashboard;

import app.util.ListTypeToken;
import app.util.ListUtils;
import app.util.MessageUtils;
import network.RequestCallback;

import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.SwachagrahiWorkStatistic;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

class StatisticResponseListener implements RequestCallback {
    final ProgressDashboardActivity activity;

    StatisticResponseListener(ProgressDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String response) {
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);


    }


    @Override
    public void onSuccess(String errorMessage) {
        activity.appConfig.dismiss();
        try {

            ResponseEntity responseEntity = ListTypeToken.fromJson(errorMessage, ResponseEntity.class);
            // When the entity is not successful or the list is empty, nothing is shown and no
            // message appears, so the previously bound statistic stays on screen.
            if (responseEntity.isSuccess()) {

                List<SwachagrahiWorkStatistic> displays = ListTypeToken.fromJsonList(responseEntity.getData(),
                        SwachagrahiWorkStatistic.class);
                if (!ListUtils.isListEmpty(displays)) {
                    SwachagrahiWorkStatistic currentLocation = displays.get(0);
                    activity.showStatistic(currentLocation);
                }
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, errorMessage);
        }

    }
}
