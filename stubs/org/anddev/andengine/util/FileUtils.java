/* Stand-in for the GLES1 game engine's FileUtils. Its external storage is the app's own external
 * files folder, so that no permission is needed. */
package org.anddev.andengine.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Each helper that takes a path resolves it through onExternalStorage, while the readability check
 * accepts any storage state starting with Environment.MEDIA_MOUNTED, so a read-only mount also
 * counts as readable.
 */
public final class FileUtils {
	private static File onExternalStorage(Context context, String path) {
		return new File(context.getExternalFilesDir(null), path);
	}

	public static boolean isFileExistingOnExternalStorage(Context context, String path) {
		return onExternalStorage(context, path).isFile();
	}

	public static String getAbsolutePathOnExternalStorage(Context context, String path) {
		return onExternalStorage(context, path).getAbsolutePath();
	}

	public static boolean isExternalStorageReadable() {
		return Environment.getExternalStorageState().startsWith(Environment.MEDIA_MOUNTED);
	}

	public static boolean ensureDirectoriesExistOnExternalStorage(Context context, String directory) {
		return onExternalStorage(context, directory).mkdirs();
	}

	public static void copyToExternalStorage(Context context, String assetPath, String path) throws IOException {
		try(InputStream in = context.getAssets().open(assetPath);
				OutputStream out = new FileOutputStream(onExternalStorage(context, path))) {
			final byte[] buffer = new byte[8192];
			for(int read; (read = in.read(buffer)) > 0;) {
				out.write(buffer, 0, read);
			}
		}
	}
}
