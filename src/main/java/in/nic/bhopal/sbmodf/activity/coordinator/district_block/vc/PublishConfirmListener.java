/*
 * Routes the publish confirmation dialog's answer back to its VCMinuteDetailActivity: a confirmed
 * answer publishes or unpublishes the host's current minute when logged in, otherwise goes to
 * login, and a cancel does nothing.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc;

import dialog.ConfirmListener;

class PublishConfirmListener implements ConfirmListener {
    final VCMinuteDetailActivity host;

    PublishConfirmListener(VCMinuteDetailActivity host) {
        this.host = host;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        if (host.isLoggedIn()) {
            host.requestPublish(host.minute);
        } else {
            host.redirectToLogin();
        }
    }
}
