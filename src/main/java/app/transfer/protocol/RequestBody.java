/*
 * Request record with nine fields, each tied to a tag from 0 (reqid) to 8 (bizReqid). writeTo
 * always writes the five int fields, but writes url, data, headers and file only when they are
 * non-null. readFrom reads the same tags back, and reqid is the only field read with true as its
 * last argument. ResponseBody mirrors this layout, adding status, reason and paging fields.
 */
package app.transfer.protocol;

import java.util.HashMap;
import java.util.Map;

import fb.a_2;
import w7.f;
import w7.g;

/**
 * 请求体类
 * 
 * tx_opensdk_protocol 协议中的请求体结构
 */
public final class RequestBody extends f implements Cloneable {
    // 静态数据：默认的Map映射
    public static final HashMap DEFAULT_MAP = new HashMap<>();
    
    static {
        // 初始化默认的键值对
        DEFAULT_MAP.put("", "");
    }

    // 请求ID
    public int reqid;
    // 请求的 Url 地址
    public String url;
    // 请求的 body 内容
    public byte[] data;
    // 请求的 method 类型
    public int method;
    // 自定义 Header 字段
    public Map headers;
    // 超时时间
    public int timeout;
    // 文件路径
    public String file;
    // 文件大小
    public int fileSize;
    // 业务请求ID
    public int bizReqid;

    /**
     * 创建请求体的克隆
     * 
     * @return 请求体的克隆，如果克隆失败则返回null
     */
    @Override
    public Object clone() {
        // Returns null if the superclass throws CloneNotSupportedException.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public String className() {
        return "tx_opensdk_protocol.RequestBody";
    }

    /**
     * 将请求体信息以详细格式显示到StringBuilder中
     * 
     * @param sb 用于存储输出的StringBuilder
     * @param level 缩进级别
     */
    @Override
    public void display(StringBuilder sb, int level) {
        // Labels are snake_case; for example, fileSize is shown as "file_size".
        a_2 displayer = new a_2(sb, level);
        displayer.d(reqid, "reqid");
        displayer.g(url, "url");
        displayer.j("data", data);
        displayer.d(method, "method");
        displayer.h("headers", headers);
        displayer.d(timeout, "timeout");
        displayer.g(file, "file");
        displayer.d(fileSize, "file_size");
        displayer.d(bizReqid, "biz_reqid");
    }

    /**
     * 将请求体信息以简化格式显示到StringBuilder中
     * 
     * @param sb 用于存储输出的StringBuilder
     * @param level 缩进级别
     */
    @Override
    public void displaySimple(StringBuilder sb, int level) {
        a_2 displayer = new a_2(sb, level);
        // This form has no labels; every call gets true except the last one, for bizReqid, which
        // gets false.
        displayer.q(reqid, true);
        displayer.t(url, true);
        displayer.z(data, true);
        displayer.q(method, true);
        displayer.v(headers, true);
        displayer.q(timeout, true);
        displayer.t(file, true);
        displayer.q(fileSize, true);
        displayer.q(bizReqid, false);
    }

    /**
     * 比较两个请求体是否相等
     * 
     * @param obj 要比较的对象
     * @return 如果两个请求体相等则返回true，否则返回false
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RequestBody)) {
            return false;
        } else {
            RequestBody other = (RequestBody) obj;
            // The ints are compared with ==, the reference fields through g.d; the && chain stops
            // at the first mismatch.
            return reqid == other.reqid &&
                    g.d(url, other.url) &&
                    g.d(data, other.data) &&
                    method == other.method &&
                    g.d(headers, other.headers) &&
                    timeout == other.timeout &&
                    g.d(file, other.file) &&
                    fileSize == other.fileSize &&
                    bizReqid == other.bizReqid;
        }
    }

    /**
     * 获取请求体的哈希码
     * 
     * @return 未定义关键字段，打印异常后返回0
     */
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 从输入流读取请求体数据
     * 
     * @param input 输入流
     */
    @Override
    public void readFrom(w7.c input) {
        // Reads in tag order; each int read gets the field's current value along with its tag, and
        // reqid alone is read with true.
        reqid = input.e(reqid, 0, true);
        url = input.n(1, false);
        data = input.k(2, false);
        method = input.e(method, 3, false);
        // The cast assumes the value read at tag 4 is a Map.
        headers = (Map) input.g(DEFAULT_MAP, 4, false);
        timeout = input.e(timeout, 5, false);
        file = input.n(6, false);
        fileSize = input.e(fileSize, 7, false);
        bizReqid = input.e(bizReqid, 8, false);
    }

    /**
     * 将请求体数据写入输出流
     * 
     * @param output 输出流
     */
    @Override
    public void writeTo(w7.d output) {
        // reqid is written first and unconditionally, matching its read at tag 0.
        output.e(reqid, 0);
        String url = this.url;
        if (url != null) {
            output.h(1, url);
        }

        byte[] data = this.data;
        // Null reference fields are skipped; a RequestBody with only its ints set writes tags 0,
        // 3, 5, 7 and 8.
        if (data != null) {
            output.k(2, data);
        }

        output.e(method, 3);
        Map headers = this.headers;
        if (headers != null) {
            output.j(4, headers);
        }

        output.e(timeout, 5);
        String file = this.file;
        if (file != null) {
            output.h(6, file);
        }

        output.e(fileSize, 7);
        output.e(bizReqid, 8);
    }
}
