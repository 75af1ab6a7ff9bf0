/*
 * Empty FileProvider subclass, so all of its behaviour comes from FileProvider.
 */
package in.nic.bhopal.sbmodf.helper;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
