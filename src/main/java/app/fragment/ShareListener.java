/*
 * Empty final implementation of PreviewImageAdapter.PreviewListener, so that interface declares no
 * abstract methods.
 */
package app.fragment;

import adapter.PreviewImageAdapter;

public final class ShareListener implements PreviewImageAdapter.PreviewListener {

}
