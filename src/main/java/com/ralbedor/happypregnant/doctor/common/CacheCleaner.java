/*
 * Deletes and measures app storage. Each clear method hands a directory to deleteRecursively.
 * getCacheSize walks the same three places that clearAll removes (internal cache, external cache
 * and files) and formats the byte total with formatSize. Databases and shared preferences are
 * cleared only by their own methods, never by clearAll. buildFilePath picks a base directory by
 * storage state and joins a file name to it.
 */
package com.ralbedor.happypregnant.doctor.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheCleaner {
    public static void clearCache(Context context) {
        File file = context.getCacheDir();
        deleteRecursively(file);
    }

    public static void clearDatabases(Context context) {
        // The path is built from the package name under /data/data, and the databases directory
        // itself is removed along with its contents.
        File file = new File("/data/data/" + context.getPackageName() + "/databases");
        deleteRecursively(file);
    }

    public static void clearSharedPrefs(Context context) {
        File file = new File("/data/data/" + context.getPackageName() + "/shared_prefs");
        deleteRecursively(file);
    }

    public static void clearDatabase(Context context, String name) {
        context.deleteDatabase(name);
    }

    public static void clearFiles(Context context) {
        File file = context.getFilesDir();
        deleteRecursively(file);
    }

    public static void clearExternalCache(Context context) {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File file = context.getExternalCacheDir();
            deleteRecursively(file);
        }
    }

    public static void clearDirectory(String path) {
        File file = new File(path);
        deleteRecursively(file);
    }

    public static void clearAll(Context context) {
        clearCache(context);
        clearExternalCache(context);
        clearFiles(context);
    }

    /**
     * Removes a file, or removes a directory depth-first: children first, then the directory
     * itself, so the root passed in is deleted too. A null argument is ignored, and an empty or
     * unlistable directory is deleted directly.
     */
    private static void deleteRecursively(File f) {
        if (f == null) {
        	return;
        }
        
        if (f.isFile()) {
            f.delete();
        }

        if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (files != null && files.length != 0) {
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }

                f.delete();
            } else {
                f.delete();
            }
        }
    }

    public static String getCacheSize(Context context) throws Exception {
        long cacheSize = 0;
        cacheSize += computeSize(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += computeSize(context.getExternalCacheDir());
        }

        cacheSize += computeSize(context.getFilesDir());

        return formatSize(cacheSize);
    }

    public static String buildFilePath(Context context, String fileName) {
        String absoluteFilePath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            absoluteFilePath = "file://" + context.getExternalFilesDir(null).getAbsolutePath();
        } else {
            absoluteFilePath = context.getCacheDir().getAbsolutePath();
        }

        if (!absoluteFilePath.endsWith("/")) {
            absoluteFilePath += "/";
        }

        // A leading slash is dropped so the join yields one separator, e.g. "/img/a.jpg" becomes
        // <base>/img/a.jpg; a null name is appended as the text null.
        if (fileName != null && fileName.startsWith("/")) {
            fileName = fileName.substring(1);
        }

        String fullFilePath = absoluteFilePath + fileName;
        return fullFilePath;
    }

    private static long computeSize(File f) throws Exception {
        long size = 0;
        if (f != null) {
        	try {
                // listFiles returns null for a plain file or an unlistable directory; the
                // resulting NullPointerException is caught and the size counted so far is
                // returned, 0 in that case.
                File[] files = f.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        size += computeSize(files[i]);
                    } else {
                        size += files[i].length();
                    }
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        
        return size;
    }

    public static String formatSize(double size) {
        double kiloByte = size / 1024.0D;
        
        // Anything under 1024 bytes reads 0K. Rounding mode 4 is BigDecimal.ROUND_HALF_UP to two
        // places, so 1536 bytes gives 1.50K and 5242880 gives 5.00M.
        if (kiloByte < 1.0D) {
            return "0K";
        } else {

	        double megaByte = kiloByte / 1024.0D;
	        if (megaByte < 1.0D) {
	            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
	            return result1.setScale(2, 4).toPlainString() + "K";
	        } else {
	
		        double gigaByte = megaByte / 1024.0D;
		        if (gigaByte < 1.0D) {
		            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
		            return result2.setScale(2, 4).toPlainString() + "M";
		        } else {
	
			        double teraByte = gigaByte / 1024.0D;
			        if (teraByte < 1.0D) {
			            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
			            return result3.setScale(2, 4).toPlainString() + "G";
		            } else {
				        BigDecimal result4 = new BigDecimal(teraByte);
				        return result4.setScale(2, 4).toPlainString() + "T";
		            }
	            }
	        }
        }
    }
}
