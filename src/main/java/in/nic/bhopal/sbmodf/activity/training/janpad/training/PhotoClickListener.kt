package `in`.nic.bhopal.sbmodf.activity.training.janpad.training

import adapter.CapturedImageAdapter

/**
 * Removal requests from the adapter are dropped, so the list stays as fetched.
 */
internal class PhotoClickListener : CapturedImageAdapter.ImageRemoveListener {
    override fun onRemove(position: Int) {
        // Photos are only displayed on this screen.
    }
}
