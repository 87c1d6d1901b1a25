/*
 * Reads image type, EXIF orientation and bitmaps through a list of header parsers, decrypts config
 * strings with a lazily built PBKDF2 cipher, and collects and merges PDF cross-reference sections.
 * The three untyped fields change meaning by role, and each method casts them to the types its
 * role needs. An instance must therefore be set up for one role only: a mismatched field fails
 * with ClassCastException. In the cross-reference role, call startXRefSection before each batch of
 * addXRefEntry calls, then call resolveXRefs once with the last startxref offset.
 */
package app.db.insert;

import app.codec.HexRecord;
import app.config.AgcConfigReader;
import app.crypto.PbkdfCipher;
import app.image.io.ImageMetaReader;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObjectKey;
import app.pdf.xref.XRefTable;
import app.storage.StringDecryptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bykv.vk.openvk.api.proto.ValueSet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * 从输入源读取图片（Bitmap）及其元数据（方向、类型）
 */
public final class ImageSourceReader implements StringDecryptor, ImageMetaReader {
    /**
     * Holds an ArrayPool for the image methods, a Context for decrypt, the offset-to-XRefTable
     * HashMap for the xref methods, and a ValueSet for hasValues.
     */
    public Object inputHolder;
    /**
     * Holds the ArrayList of ImageHeaderParser for the image methods, the String key passed to
     * AgcConfigReader in decrypt, and the XRefTable currently being filled for the xref methods.
     */
    public Object tableList;
    /**
     * Holds the ParcelFileDescriptorRewinder for the image methods, the cached PbkdfCipher in
     * decrypt (null until the first call), and the merged XRefTable after resolveXRefs (null
     * before it).
     */
    public Object currentObject;
    
    /**
     * 检查是否有值
     */
    public boolean hasValues() {
        // A null holder gives false rather than an exception.
        ValueSet localDataSet = (ValueSet) inputHolder;
        // 如果本地数据集不为null且不为空，则返回真
        if (localDataSet != null && !localDataSet.isEmpty()) {
            return true;
        }
        return false;
    }
    
    /**
     * 解码Bitmap
     */
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        // Rewinding first means earlier header reads by getOrientation or getImageType do not
        // leave the decoder mid-file.
        ParcelFileDescriptorRewinder fileSource = (ParcelFileDescriptorRewinder) currentObject;
        
        // 从文件描述符解码Bitmap
        return BitmapFactory.decodeFileDescriptor(
            fileSource.rewindAndGet().getFileDescriptor(),
            null,
            options
        );
    }
    
    /**
     * 释放资源
     */
    @Override
    public void release() {
        // 资源释放逻辑（当前为空）
    }
    
    /**
     * 获取EXIF方向值
     */
    @Override
    public int getOrientation() throws IOException {
        ParcelFileDescriptorRewinder fileSource = (ParcelFileDescriptorRewinder) currentObject;
        ArrayPool bufferPool = (ArrayPool) inputHolder;
        ArrayList<ImageHeaderParser> parsers = (ArrayList<ImageHeaderParser>) tableList;
        
        // Parsers are tried in list order and the first answer other than -1 wins; an empty list
        // returns -1.
        int parserCount = parsers.size();
        
        // 遍历所有解析器
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation;
            RecyclableBufferedInputStream bufferedStream = null;
            
            // The finally block returns the stream's buffer to the pool and rewinds the descriptor
            // even if the parser throws, so the next parser starts at offset 0.
            try {
                // 创建可回收的缓冲流
                bufferedStream = new RecyclableBufferedInputStream(
                    new FileInputStream(fileSource.rewindAndGet().getFileDescriptor()),
                    bufferPool
                );
                
                // 从流中读取EXIF方向
                orientation = parser.getOrientation(bufferedStream, bufferPool);
            } finally {
                // 释放流资源
                if (bufferedStream != null) {
                    bufferedStream.release();
                }
                fileSource.rewindAndGet();
            }
            
            // 如果找到有效的方向值，返回
            if (orientation != -1) {
                return orientation;
            }
        }
        
        return -1;
    }
    
    /**
     * 解密字符串
     */
    @Override
    public String decrypt(String encryptedText) {
        // 解密器实例缓存在 currentObject 中
        PbkdfCipher cipherHelper = (PbkdfCipher) currentObject;
        
        // 初始化解密器
        if (cipherHelper == null) {
            // The first call builds the cipher from four values read through AgcConfigReader, plus
            // 5000 iterations and PBKDF2WithHmacSHA1, and stores it in currentObject so later
            // calls reuse it.
            String context = (String) tableList;
            Context liveData = (Context) inputHolder;
            
            // 构建PBKDF2参数
            HexRecord params = new HexRecord(
                5000,
                AgcConfigReader.readValue(liveData, context, "agc_", "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138"),
                AgcConfigReader.readValue(liveData, context, "agc_", "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C"),
                AgcConfigReader.readValue(liveData, context, "agc_", "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B"),
                AgcConfigReader.readValue(liveData, context, "agc_", "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD"),
                // 算法
                "PBKDF2WithHmacSHA1"
            );
            cipherHelper = new PbkdfCipher(params);
            currentObject = cipherHelper;
        }
        
        // 读取加密的字符串并解密
        String encryptedValue = AgcConfigReader.readValue((Context) inputHolder, (String) tableList, "agc_", encryptedText);
        return cipherHelper.decryptValue(encryptedValue);
    }
    
    /**
     * 启动XRef部分
     */
    public void startXRefSection(int type, long offset) {
        // 创建新的XRef表项
        tableList = new XRefTable();
        ((HashMap<Long, XRefTable>) inputHolder).put(offset, (XRefTable) tableList);
        ((XRefTable) tableList).type = type;
    }
    
    /**
     * 获取图片类型
     */
    @Override
    public ImageType getImageType() throws IOException {
        ParcelFileDescriptorRewinder fileSource = (ParcelFileDescriptorRewinder) currentObject;
        ArrayPool bufferPool = (ArrayPool) inputHolder;
        ArrayList<ImageHeaderParser> parsers = (ArrayList<ImageHeaderParser>) tableList;
        
        // Tries the parsers in the same order and way as getOrientation, but the loop stops at the
        // first type that is not UNKNOWN.
        int parserCount = parsers.size();
        
        // 遍历所有解析器
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType imageType;
            RecyclableBufferedInputStream bufferedStream = null;
            
            try {
                // 创建可回收的缓冲流
                bufferedStream = new RecyclableBufferedInputStream(
                    new FileInputStream(fileSource.rewindAndGet().getFileDescriptor()),
                    bufferPool
                );
                
                // 从流中读取图片类型
                imageType = parser.getType(bufferedStream);
            } finally {
                // 释放流资源
                if (bufferedStream != null) {
                    bufferedStream.release();
                }
                fileSource.rewindAndGet();
            }
            
            // 如果找到有效的图片类型，返回
            if (imageType != ImageType.UNKNOWN) {
                return imageType;
            }
        }
        
        return ImageType.UNKNOWN;
    }
    
    /**
     * 解析XRef表
     */
    public void resolveXRefs(long startOffset) {
        // 检查是否已经解析过
        if ((XRefTable) currentObject != null) {
            Log.w("PdfBox-Android", "Method must be called only ones with last startxref value.");
            return;
        }
        
        // 初始化当前XRef表
        XRefTable sortedXRefTable = new XRefTable();
        // The result is assigned before any lookup, so even when no section matches, a non-null
        // empty table with an empty trailer exists.
        currentObject = sortedXRefTable;
        sortedXRefTable.trailer = new COSDictionary();
        HashMap<Long, XRefTable> xRefTables = (HashMap<Long, XRefTable>) inputHolder;
        
        // 获取指定偏移量的XRef表
        XRefTable currentXRefTable = xRefTables.get(startOffset);
        ArrayList<Long> sortedOffsets = new ArrayList<Long>();
        
        if (currentXRefTable != null) {
            // 初始化结果表的类型
            ((XRefTable) currentObject).type = currentXRefTable.type;
            sortedOffsets.add(startOffset);
            
            // 按照Prev链反向遍历XRef表
            while (true) {
                if (currentXRefTable.trailer != null) {
                    // COSDictionary.getLong returns -1 when the key is absent, which ends the
                    // chain.
                    long prevOffset = currentXRefTable.trailer.getLong(COSName.PREV);
                    
                    if (prevOffset != -1) {
                        currentXRefTable = xRefTables.get(prevOffset);
                        if (currentXRefTable == null) {
                            Log.w("PdfBox-Android", "Did not found XRef object pointed to by 'Prev' key at position " + prevOffset);
                            break;
                        }
                        
                        sortedOffsets.add(prevOffset);
                        // The size check bounds the walk on a cyclic Prev chain. With three
                        // sections, the loop stops after three offsets even if the last Prev
                        // points back to the first.
                        if (sortedOffsets.size() >= xRefTables.size()) {
                            break;
                        }
                        continue;
                    }
                }
                break;
            }
            
            // 反转顺序，从最旧到最新
            Collections.reverse(sortedOffsets);
        } else {
            Log.w("PdfBox-Android", "Did not found XRef object at specified startxref position " + startOffset);
            // Without a matching start section, every section is merged in ascending offset order,
            // so sections later in the file are applied last.
            sortedOffsets.addAll(xRefTables.keySet());
            Collections.sort(sortedOffsets);
        }
        
        // 合并所有XRef表和trailer字典
        for (Long offset : sortedOffsets) {
            // Every offset here comes from a successful map lookup or from the key set, so the
            // table is non-null.
            currentXRefTable = xRefTables.get(offset);
            
            // 合并trailer字典
            if (currentXRefTable.trailer != null) {
                ((XRefTable) currentObject).trailer.addAll(currentXRefTable.trailer);
            }
            
            // 合并条目到结果表
            ((XRefTable) currentObject).entries.putAll(currentXRefTable.entries);
        }
    }
    
    /**
     * 添加XRef条目
     */
    public void addXRefEntry(COSObjectKey key, long offset) {
        // 检查XRef表是否已初始化
        if ((XRefTable) tableList == null) {
            // Without a started section, the entry is logged and dropped.
            Log.w("PdfBox-Android", "Cannot add XRef entry for '" + key.getNumber() + "' because XRef start was not signalled.");
            return;
        }
        
        // 添加新的XRef条目（仅当键不存在时）
        if (!((XRefTable) tableList).entries.containsKey(key)) {
            ((XRefTable) tableList).entries.put(key, offset);
        }
    }
}
