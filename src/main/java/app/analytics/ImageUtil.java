package app.analytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理工具类
 * 用于图片压缩、旋转处理、缓存管理等操作
 * 支持 content:// URI 和文件路径两种格式
 */
public abstract class ImageUtil {

    /**
     * 计算图片采样大小
     * 通过计算合适的采样率来减少图片内存占用
     *
     * @param reqWidth  期望的宽度（像素）
     * @param reqHeight 期望的高度（像素）
     * @param options   BitmapFactory.Options，包含图片原始尺寸信息
     * @return 采样率
     * 
     * 算法说明：
     * 1. 比较原图尺寸和期望尺寸
     * 2. 计算需要缩小的倍数
     * 3. 取宽度和高度缩小倍数中的较大值（四舍五入）
     */
    public static int calculateInSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options) {
        // 原始图片尺寸
        int outW = options.outWidth, outH = options.outHeight;

        // Starts at 1, meaning full resolution, and stays 1 when both sides already fit the box,
        // e.g. 700x1000 against 720x1080.
        int inSampleSize = 1;
        // 如果原图尺寸大于期望尺寸，需要进行采样
        if (outW > reqWidth || outH > reqHeight) {
            // 计算最终的sample size
            final float realRatio = 1.0f * outW / reqWidth;
            // Each ratio says how many times a side exceeds its target, and the larger one is
            // rounded to the nearest integer: 4000x3000 against 720x1080 gives 5.56 and 2.78,
            // hence 6. Rounding can also give 1 for a slightly oversized image, e.g. 1200x1000
            // against 1080x2400 gives 1.11, so no downscaling happens.
            final float realRatioH = 1.0f * outH / reqHeight;
            // 取较大值，确保图片不会超过期望尺寸
            inSampleSize = Math.round(realRatio > realRatioH ? realRatio : realRatioH);
        }

        return inSampleSize;
    }

    /**
     * 加载并旋转图片
     * 根据 EXIF 信息自动处理图片旋转（如拍照时的方向）
     *
     * @param context 应用上下文
     * @param path    图片路径（支持文件路径和 content:// URI）
     * @return 处理后的 Bitmap 对象，失败返回 null
     * 
     * 处理流程：
     * 1. 解析 EXIF 信息获取旋转角度
     * 2. 计算合适的采样率
     * 3. 加载图片（按采样率缩小）
     * 4. 根据旋转角度调整图片方向
     */
    public static Bitmap loadRotatedBitmap(Context context, String path) {
        // 判断是否为 content URI
        boolean useUri = path.startsWith("content://");
        // path must be non-null, since startsWith is called on it unconditionally; contentUri
        // stays null for file paths and is read only in the useUri branches.
        Uri contentUri = null;
        
        if (useUri) {
            contentUri = Uri.parse(path);
        }

        // ========== 第一步：读取 EXIF 信息并获取旋转角度 ==========
        int rotate = 0;
        try {
            ExifInterface e;
            if (useUri) {
                // Content URI 方式读取 EXIF
                try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(contentUri, "r")) {
                    // A null descriptor ends the whole load with null instead of falling back to
                    // treating the string as a file path.
                    if (pfd == null) {
                        return null;
                    }
                    // The ExifInterface is built while the descriptor is open; try-with-resources
                    // closes the descriptor before the orientation tag is read below.
                    e = new ExifInterface(pfd.getFileDescriptor());
                }
            } else {
                // 文件路径方式读取 EXIF
                e = new ExifInterface(path);
            }
            
            // 获取图片方向
            int i = e.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            // 根据方向值计算旋转角度
            if (i == ExifInterface.ORIENTATION_ROTATE_90) {
                // Only the three plain rotation values are mapped, so mirrored or undefined
                // orientations leave rotate at 0 and the image is used unrotated.
                rotate = 90;
            } else if (i == ExifInterface.ORIENTATION_ROTATE_180) {
                rotate = 180;
            } else if (i == ExifInterface.ORIENTATION_ROTATE_270) {
                rotate = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, including failure to open the content descriptor, aborts with null
            // before any decoding is tried.
            return null;
        }

        // ========== 第二步：获取图片尺寸信息，计算采样率 ==========
        BitmapFactory.Options op = new BitmapFactory.Options();
        // With this flag set, the decode calls below return no bitmap and only fill outWidth and
        // outHeight, which calculateInSampleSize reads.
        op.inJustDecodeBounds = true;  // 只解析尺寸，不加载位图
        
        try {
            if (useUri) {
                // 从 content URI 读取图片尺寸
                try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(contentUri, "r")) {
                    if (pfd == null) {
                        return null;
                    }
                    BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, op);
                }
            } else {
                // 从文件路径读取图片尺寸
                BitmapFactory.decodeFile(path, op);
            }
            
            // 根据图片方向设置目标尺寸
            int targetWidth, targetHeight;
            // Pixels of a 90 or 270 degree image are stored sideways, so the box is swapped to
            // keep the displayed result within 720 wide by 1080 tall; a stored 4000x3000 frame
            // with rotate 90 gives ratios 3.70 and 4.17, hence sample size 4.
            if (rotate == 90 || rotate == 270) {
                // 旋转 90° 或 270°，宽高互换
                targetWidth = 1080;
                targetHeight = 720;
            } else {
                // 旋转 0° 或 180°
                targetWidth = 720;
                targetHeight = 1080;
            }
            // 计算采样率
            op.inSampleSize = calculateInSampleSize(targetWidth, targetHeight, op);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // ========== 第三步：加载图片并应用旋转 ==========
        // 设置加载图片
        op.inJustDecodeBounds = false;
        // The same Options object is reused so that the computed inSampleSize applies to the real
        // decode; inJustDecodeBounds has to be cleared first or no pixels would come back.
        Bitmap b = null;
        
        try {
            if (useUri) {
                // 从 content URI 加载图片
                b = decodeUri(context, contentUri, op);
            } else {
                // 从文件路径加载图片
                b = BitmapFactory.decodeFile(path, op);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        
        // decodeUri and decodeFile report failure as null, which ends the load here.
        if (b == null) return null;

        // 如果需要旋转，创建旋转矩阵并应用
        if (rotate != 0) {
            Matrix m = new Matrix();
            // createBitmap with this matrix builds a new bitmap sized to the rotated bounds, so
            // width and height swap for 90 and 270.
            m.postRotate(rotate);
            // 创建旋转后的新位图
            Bitmap b1 = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
            // 回收原始位图，释放内存
            b.recycle();
            // The source is recycled only after the rotated copy exists, so the caller gets back a
            // single live bitmap.
            return b1;
        }

        return b;
    }

    /**
     * 从 content URI 解码位图
     */
    public static Bitmap decodeUri(Context context, Uri uri, BitmapFactory.Options options) {
        // Opens its own descriptor and passes options through unchanged, so the caller's
        // inSampleSize and inJustDecodeBounds decide what is decoded. Any exception is logged and
        // turned into null.
        try {
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
                if (pfd == null) return null;
                return BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取图片选择缓存目录
     *
     * @param context 应用上下文
     * @return 缓存目录路径
     * 
     * 说明：
     * - 优先使用外部私有目录
     * - 如果外部存储不可用，使用内部缓存目录
     */
    public static String getImageCacheDir(Context context) {
        // The external branch is tried when storage is mounted or not removable. Within it, the
        // Pictures files dir is chosen when PermissionUtils.requiresScopedStorage() is true,
        // otherwise the external cache dir; a null from either call falls through to the internal
        // cache dir.
        String cachePath = null;
        // 检查外部存储状态
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            // 分区存储时使用外部私有图片目录
            if (PermissionUtils.requiresScopedStorage()) {
                File cacheDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (cacheDir != null) {
                    cachePath = cacheDir.getPath();
                }
            } else {
                // 否则使用外部私有缓存目录
                File cacheDir = context.getExternalCacheDir();
                if (cacheDir != null) {
                    cachePath = cacheDir.getPath();
                }
            }
        }
        // 外部存储不可用，使用内部缓存目录
        if (cachePath == null) {
            cachePath = context.getCacheDir().getPath();
        }
        // Only the path string is built and the image_select directory is not created here;
        // saveBitmap creates missing directories when it writes.
        return cachePath + File.separator + "image_select";
    }

    /**
     * 压缩图片文件
     *
     * @param context   应用上下文
     * @param path      原始图片路径（支持文件路径和 content:// URI）
     * @param savePath  保存路径
     * @return 压缩后图片的文件路径，失败返回 null
     * 
     * 处理流程：
     * 1. 读取 EXIF 信息获取方向
     * 2. 获取图片尺寸
     * 3. 根据尺寸要求计算采样率
     * 4. 加载图片并应用旋转
     * 5. 保存到指定路径
     */
    public static String compressImageFile(Context context, String path, String savePath) {
        // 判断是否为 content URI
        boolean useUri = path != null && path.startsWith("content://");
        // Unlike loadRotatedBitmap, a null path passes this check and is treated as a file path.
        Uri contentUri = null;
        if (useUri) {
            contentUri = Uri.parse(path);
        }

        // ========== 第一步：读取 EXIF 信息 ==========
        int rotate = 0;
        try {
            ExifInterface e;
            if (useUri) {
                // Content URI 方式读取 EXIF
                try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(contentUri, "r")) {
                    if (pfd == null) {
                        return null;
                    }
                    e = new ExifInterface(pfd.getFileDescriptor());
                }
            } else {
                // 文件路径方式读取 EXIF
                e = new ExifInterface(path);
            }
            
            // 获取图片方向
            int i = e.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            // 根据方向值计算旋转角度
            if (i == ExifInterface.ORIENTATION_ROTATE_90) {
                rotate = 90;
            } else if (i == ExifInterface.ORIENTATION_ROTATE_180) {
                rotate = 180;
            } else if (i == ExifInterface.ORIENTATION_ROTATE_270) {
                rotate = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // ========== 第二步：计算采样率 ==========
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inJustDecodeBounds = true;
        
        try {
            if (useUri) {
                try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(contentUri, "r")) {
                    if (pfd == null) {
                        return null;
                    }
                    BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, op);
                }
            } else {
                BitmapFactory.decodeFile(path, op);
            }
            
            // 计算目标尺寸
            int targetWidth, targetHeight;
            // The box is larger than loadRotatedBitmap's and swapped the same way for 90 and 270;
            // a stored 4000x3000 frame at rotate 0 gives ratios 3.70 and 1.25, hence sample size
            // 4.
            if (rotate == 90 || rotate == 270) {
                targetWidth = 2400;
                targetHeight = 1080;
            } else {
                targetWidth = 1080;
                targetHeight = 2400;
            }
            op.inSampleSize = calculateInSampleSize(targetWidth, targetHeight, op);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // 如果不需要采样，直接返回原路径
        if (op.inSampleSize <= 1) {
            return path;
        }

        // ========== 第三步：加载图片并保存 ==========
        op.inJustDecodeBounds = false;
        Bitmap b = null;
        
        try {
            if (useUri) {
                b = decodeUri(context, contentUri, op);
            } else {
                b = BitmapFactory.decodeFile(path, op);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        
        if (b == null) return null;
        
        // b is reassigned so the save below uses the rotated copy.
        if (rotate != 0) {
            Matrix m = new Matrix();
            m.postRotate(rotate);
            Bitmap b1 = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
            b.recycle();
            b = b1;
        }

        // 使用正确的文件分隔符分割路径
        int si = savePath.lastIndexOf(File.separator);
        // savePath needs a separator with a dot somewhere after it, otherwise substring throws.
        // The directory and base name are split out and the extension dropped, so
        // /x/cache/photo.png is written as /x/cache/photo.jpg.
        int ei = savePath.lastIndexOf(".");
        // saveBitmap's empty string is passed through, so callers see null for read or decode
        // failures and an empty string for write failures.
        return saveBitmap(b, savePath.substring(0, si), savePath.substring(si + 1, ei));
    }

    /**
     * 保存位图到指定目录
     *
     * @param b  要保存的位图
     * @param d  目录路径
     * @param fn 文件名（不含扩展名）
     * @return 保存后的文件路径，失败返回空字符串
     * 
     * 说明：
     * - 自动创建目录（如果不存在）
     * - 质量设置为 85%
     */
    public static String saveBitmap(Bitmap b, String d, String fn) {
        // 生成文件路径
        String path = d + File.separator + fn + ".jpg";
        File fdir = new File(d);
        if (!fdir.exists()) {
            // The result of mkdirs is not checked; if the directory cannot be made, opening the
            // stream throws FileNotFoundException and the method returns an empty string.
            fdir.mkdirs();
        }
        File file = new File(path);
        FileOutputStream fos = null;
        // ok starts as compress's success flag and is cleared if flush or close fails, so the path
        // is returned only when every step succeeded.
        boolean ok = false;
        try {
            // An existing file at this path is overwritten, because FileOutputStream truncates by
            // default.
            fos = new FileOutputStream(file);
            // 保存为 JPEG 格式，质量 85%
            ok = b.compress(Bitmap.CompressFormat.JPEG, 85, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The finally block still runs before this return, but fos is null because only the
            // constructor throws this exception, so there is nothing to flush or close.
            return "";
        } finally {
            // Flush and close errors are logged, and then "" is returned, as it is when the file
            // cannot be opened or compression fails.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                ok = false;
            }
        }
        // The returned path always ends in .jpg, whatever extension the caller gave.
        return ok ? path : "";
    }
}
