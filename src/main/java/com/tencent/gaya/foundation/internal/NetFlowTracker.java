/*
 * Measures each request/response pair for size and timing, tags it with a business type from the
 * flow's rule map, and reports the result as events. onRequest records the URL, the upload size in
 * thousands of bytes, the start time, the matched bizType and the method. onResponse records the
 * download size, the status and error codes and the end time, then calls report. Because these
 * instance fields carry state from onRequest to onResponse, onRequest must run first on the same
 * instance. For debuggable requests, both callbacks also feed the static TrafficStats that all
 * trackers share, and that object can dump per-endpoint totals with deltas since its previous
 * dump.
 */
package com.tencent.gaya.foundation.internal;

import android.net.Uri;
import android.util.Log;

import com.tencent.gaya.foundation.api.comps.monitor.NaiveEventData;
import com.tencent.gaya.foundation.api.comps.monitor.ReportData;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.foundation.api.comps.service.net.NetFlow;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.net.processor.RequestProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.ResponseProcessor;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.tools.KVMap;
import com.tencent.gaya.framework.tools.MD5Tool;
import com.tencent.gaya.framework.tools.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * <h1>NetFlowTracker</h1>
 * Request和Response监测处理器
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public class NetFlowTracker implements RequestProcessor, ResponseProcessor {

    public static final String TAG = "NetFlowProcessor";
    /**
     * Static, so totals accumulate across every tracker and request; its methods are synchronized
     * because trackers may run on different threads.
     */
    public static final TrafficStats stats = new TrafficStats();

    public static NetFlowTracker createWithContext(NetFlow flow, SDKContext context) {
        return new NetFlowTracker(flow, context);
    }

    public static NetFlowTracker create(NetFlow flow) {
        return new NetFlowTracker(flow);
    }


    /**
     * Keys are tried first as an exact host+path string and then as full-match regular
     * expressions; the value of the matching key becomes bizType.
     */
    public final Map<String, String> ruleMap;
    public boolean matched = false;
    public boolean logEnabled = false;

    public String bizType;
    public String url;
    public String method;
    public double upSize;
    public double downSize;
    @SuppressWarnings("FieldCanBeLocal")
    public long startTime;
    public long endTime;
    //事件码定义
    public final String eventCode = "cm_nf";
    /**
     * Stays -100 when onResponse skips collection for a nonzero error code, so the reports then
     * carry -100.
     */
    public int statusCode = -100;
    public int errorCode = -100;
    public SDKContext context;


    public NetFlowTracker(NetFlow netFlow) {
        method = "";
        this.ruleMap = netFlow.getNetFlowRuleMap();
    }

    public NetFlowTracker(NetFlow netFlow, SDKContext context) {
        method = "";
        this.ruleMap = netFlow.getNetFlowRuleMap();
        this.logEnabled = netFlow.isEnableLogPrint();
        this.context = context;
    }

    @Override
    public void onRequest(NetRequest request) {
        this.url = request.getUrl();


        /*
         * 采集流量计数
         * 通用请求数据都采集（包括body）
         */


        upSize = request.getUrl().getBytes().length;
        if (request.getPostData() != null) {
            upSize += request.getPostData().length;
        }
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            upSize += entry.getKey().getBytes().length + entry.getValue().getBytes().length;
        }
        // Counts the URL, the body and every header name and value as bytes, then scales to
        // thousands rounded to three decimals: 2049 bytes gives 2.049. The debug code below
        // multiplies by 1000 to get back to bytes.
        upSize /= 1000;
        upSize = Math.round(upSize * 1000) / 1000.0;



        // Taken after the size count, so the reported rt covers only the time from here to
        // onResponse.
        startTime = System.currentTimeMillis();
        if (request.isDebuggable()) {

            // The key includes the method and, for POST, an MD5 of the body, so POSTs to one URL
            // with different bodies are counted as separate entries.
            String logUrlKey = buildLogKey(request);
            if (this.context != null){
                this.context.getComponent(SDKLog.class).d(CommonLogTags.NET, "[up] url = " + logUrlKey + " size = " + TextUtils.humanSize(upSize * 1000), CommonLogTags.NET_FLOW);
            }else {
                Log.i(CommonLogTags.NET.name(), "[up] url = " + logUrlKey + " size = " + TextUtils.humanSize(upSize * 1000));
            }
            stats.addUpload(logUrlKey, upSize * 1000);
        }


        /*
         *
         * 匹配埋点信息
         */
        if (!matchRule(request.getUrl())) {
            // matchRule sets bizType itself on a match; otherwise it is blanked here so the
            // reports get an empty string.
            bizType = "";
        }

        // Methods other than PUT, GET and POST leave method as the empty string set in the
        // constructor.
        if (request.getMethod() == NetRequest.NetMethod.PUT) {
            method = "PUT";
        } else if (request.getMethod() == NetRequest.NetMethod.GET) {
            method = "GET";
        } else if (request.getMethod() == NetRequest.NetMethod.POST) {
            method = "POST";
        } else {
            return;
        }
    }

    @Override
    public void onResponse(NetResponse response) {
        /*
         * 1.采集下载流量计数
         */
        collect:
        {
            // An empty successful body is recorded as -1, which after the scaling below is
            // reported as dw -0.001.
            if (response.available()) {
                if (response.getDataBody().length() > 0)
                    downSize = response.getDataBody().length();
                else
                    downSize = -1;
            } else {
                // A response that is not available but has error code 0 is sized by its error
                // data; a nonzero error code breaks out of the block, leaving downSize, statusCode
                // and errorCode at their previous values.
                if (response.getErrorCode() == 0) {
                    if (response.getDataBody().errorData() != null)
                        downSize = response.getDataBody().errorData().length;
                    else
                        downSize = -1;
                } else {
                    //异常流量不采集
                    break collect;
                }
            }

            // Same scaling as the upload: 5120 bytes becomes 5.12.
            downSize /= 1000; //kb

            //转三位小数（四舍五入）
            downSize = Math.round(downSize * 1000) / 1000.0;

            statusCode = response.getStatusCode();
            errorCode = response.getErrorCode();
        }


        /*
         * 2.采集传输耗时
         */
        endTime = System.currentTimeMillis();


        // Debug logging shows statusCode, which is still -100 when collection was skipped above.
        if (response.getRequest().isDebuggable()) {
            String logUrlKey = buildLogKey(response.getRequest());
            if (this.context != null){
                this.context.getComponent(SDKLog.class).d(CommonLogTags.NET, "[dw] url = " + logUrlKey + " code = " + statusCode + " size = " + TextUtils.humanSize(downSize * 1000), CommonLogTags.NET_FLOW);
            }else {
                Log.i(CommonLogTags.NET.name(), "[dw] url = " + logUrlKey + " code = " + statusCode + " size = " + TextUtils.humanSize(downSize * 1000));
            }
            stats.addDownload(logUrlKey, downSize * 1000);
            // logEnabled is set only by the constructor that takes a context, so trackers built
            // through create never dump.
            if(logEnabled){
               stats.dump(context);
            }
        }

        // Reporting runs for every response, debuggable or not.
        report();
    }


    /**
     * Produces the form "[" + method + "]" + url, plus "#" and the body's MD5 for POST;
     * TrafficStats uses it as the map key.
     */
    public final String buildLogKey(NetRequest request) {
        String postFix = "";
        if (request.getMethod() == NetRequest.NetMethod.POST) {
            postFix = "#" + MD5Tool.md5(request.getPostData());
        }

        String key = "[" + request.getMethod() + "]" + request.getUrl() + postFix;
        return key;
    }

    public final void report() {
        // Without a context, either from create or because SDKReport is absent, nothing is
        // reported.
        if (context != null) {

            /*
             * 性能/流量/失败 上报事件
             */

            SDKReport report = context.getComponent(SDKReport.class);

            if (report == null)
                return;

            // The first event is a perf event that also carries the URL with its query removed;
            // here err is the error code and http is the status code.
            report.report(NaiveEventData.perfEventBuilder("network", "com")
                    .withData("up", "" + upSize)
                    .withData("dw", "" + downSize)
                    .withData("rt", "" + (endTime - startTime))
                    .withData("up_time", "" + startTime)
                    .withData("dw_time", "" + endTime)
                    .withData("biz_type", bizType)
                    .withData("url", url)
                    .withData("raw_url", stripQuery(url))
                    .withData("err", "" + errorCode)
                    .withData("http", "" + statusCode)
                    .withData("method", method)
                    .build());

            // The second event uses the cm_nf code; its keys differ from the first event's: err
            // holds the status code here and biz_err holds the error code.
            report.report(ReportData.Companion.newBuilder().type(ReportData.Type.Event)
                    .code(eventCode)
                    .params("up", "" + upSize)
                    .params("dw", "" + downSize)
                    .params("rt", "" + (endTime - startTime))
                    .params("up_time", "" + startTime)
                    .params("dw_time", "" + endTime)
                    .params("biz_type", bizType)
                    .params("url", url)
                    .params("err", "" + statusCode)
                    .params("biz_err", "" + errorCode)
                    .build()
            );
        }
    }

    public final boolean matchRule(String urlString) {

        if (TextUtils.isEmpty(urlString))
            return false;

        Uri uri = Uri.parse(urlString);

        if (uri == null)
            return false;
        String scheme = uri.getScheme();

        if (scheme == null || !scheme.startsWith("http"))
            return false;

        String host = uri.getHost();
        String path = uri.getPath();
        String url = host + path;

        String value;
        if (ruleMap.containsKey(url)) {
            value = ruleMap.get(url);
            bizType = value;
            matched = true;
        } else {
            for (String key : ruleMap.keySet()) {

                boolean matches = Pattern.matches(key, url);
                if (matches) {
                    value = ruleMap.get(key);
                    bizType = value;
                    matched = true;
                    break;
                }
            }
        }
        return matched;
    }

    public static String stripQuery(String urlString) {
        try {
            Uri uri = Uri.parse(urlString);
            Uri.Builder builder = uri.buildUpon();
            builder.clearQuery();
            return builder.build().toString();
        } catch (Exception ignored) {
        }
        return urlString;
    }


    /**
     * Holds debug traffic per buildLogKey key in bytes, plus what the last dump printed, so the
     * next dump can show deltas.
     */
    public static class TrafficStats {
        public Map<String, UrlStat> urlStats = new HashMap<>();
        /**
         * Per host+path aggregates from the previous dump; each dump removes an entry to diff
         * against it and then stores the new aggregate.
         */
        public Map<String, UrlStat> lastDump = new HashMap<>();
        public SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        /**
         * Zero is read as "no previous dump", so a real previous total of zero also shows no
         * delta.
         */
        public double lastTotalUp = 0;
        public double lastTotalDown = 0;

        /**
         * Orders entries by ascending firstSeen, so a dump lists endpoints in the order they were
         * first seen.
         */
        public static int compareByFirstSeen(Map.Entry<String, UrlStat> left, Map.Entry<String, UrlStat> right) {
            return (int) (left.getValue().firstSeen - right.getValue().firstSeen);
        }

        /**
         * The first upload for a key creates its UrlStat, which fixes firstSeen at that moment.
         */
        public synchronized void addUpload(String url, double size) {
            UrlStat stat = urlStats.get(url);
            if (stat == null) {
                stat = new UrlStat();
                urlStats.put(url, stat);
            }
            stat.upBytes += size;
            stat.upTimes++;
        }

        public synchronized void addDownload(String url, double size) {
            UrlStat stat = urlStats.get(url);
            if (stat == null) {
                stat = new UrlStat();
                urlStats.put(url, stat);
            }
            stat.dwBytes += size;
            stat.dwTimes++;
        }

        public synchronized void dump(SDKContext context) {

            SDKLog sdkLog = null;
            if (context != null){
                sdkLog = context.getComponent(SDKLog.class);
            }
            StringBuilder builder = new StringBuilder();
            builder.append("\n");

            int index = 0;

            // 按host+path合并统计
            Map<String, UrlStat> hpStats = new HashMap<>();
            // 按完整URL分组统计重复请求
            Map<String, KVMap.KeyValues> statsWithRepeat = new HashMap<>();


            for (Map.Entry<String, UrlStat> entry : urlStats.entrySet()) {
                String url = entry.getKey();
                UrlStat stat = entry.getValue();

                // Step 1: 合并host+path请求统计
                Uri uri = Uri.parse(url);
                // Keys come from buildLogKey, so Uri.parse reads "[GET]https" as the scheme and
                // any MD5 after "#" as the fragment. Grouping by authority plus encoded path
                // therefore merges different methods and POST bodies sent to the same endpoint.
                String host = uri.getAuthority();
                String path = uri.getEncodedPath();
                String groupKey = host + path;

                UrlStat agg = hpStats.get(groupKey);
                if (agg == null) {
                    // The group takes the firstSeen of whichever URL the HashMap yields first,
                    // which need not be the earliest one; only byte totals are merged, not counts.
                    agg = new UrlStat(stat.firstSeen);
                    hpStats.put(groupKey, agg);
                }
                agg.upBytes += stat.upBytes;
                agg.dwBytes += stat.dwBytes;

                // Step 2: 统计完整URL重复请求
                if (stat.upTimes > 1 || stat.dwTimes > 1) {
                    KVMap.KeyValues keyValues = statsWithRepeat.get(url);
                    if (keyValues == null) {
                        keyValues = new KVMap.KeyValues();
                        statsWithRepeat.put(url, keyValues);
                    }
                    keyValues.addValue("upTimes", Integer.TYPE, stat.upTimes);
                    keyValues.addValue("dwTimes", Integer.TYPE, stat.dwTimes);
                }
            }


            // 按首次请求时间排序
            List<Map.Entry<String, UrlStat>> hpEntries = new ArrayList<>(hpStats.entrySet());
            Collections.sort(hpEntries, TrafficStats::compareByFirstSeen);

            double totalUp = 0;
            double totalDw = 0;
            // 输出按路径统计（排序后）
            for (Map.Entry<String, UrlStat> entry : hpEntries) {
                builder.append("(").append(index++).append("->");
                builder.append(timeFormat.format(new Date(entry.getValue().firstSeen)));
                builder.append(")");
                builder.append(" uri:").append(entry.getKey());
                builder.append(" up:").append(TextUtils.humanSize(entry.getValue().upBytes));

                // The delta is printed as a raw byte number, not as a human size: 2048 last time
                // and 3072 now gives "+1024.0".
                UrlStat lastStat = lastDump.remove(entry.getKey());
                double upDiff = 0;
                double dwDiff = 0;
                if (lastStat != null) {
                    upDiff = entry.getValue().upBytes - lastStat.upBytes;
                    dwDiff = entry.getValue().dwBytes - lastStat.dwBytes;
                }

                if (upDiff > 0) {
                    builder.append("+").append(upDiff);
                } else if (upDiff < 0) {
                    builder.append(upDiff);
                }

                builder.append(" dw:").append(TextUtils.humanSize(entry.getValue().dwBytes));

                if (dwDiff > 0) {
                    builder.append("+").append(dwDiff);
                } else if (dwDiff < 0) {
                    builder.append(dwDiff);
                }

                builder.append("\n");
                totalUp += entry.getValue().upBytes;
                totalDw += entry.getValue().dwBytes;
                lastDump.put(entry.getKey(), entry.getValue());
            }



            // 输出重复请求统计
            int repeatIndex = 0;
            for (Map.Entry<String, KVMap.KeyValues> entry : statsWithRepeat.entrySet()) {
                String url = entry.getKey();

                // Both values were stored for every repeated key above, so both lookups find a
                // value.
                int upTimes = entry.getValue().getValue("upTimes", Integer.TYPE);
                int dwTimes = entry.getValue().getValue("dwTimes", Integer.TYPE);


                builder.append("(").append(repeatIndex++).append(")");
                builder.append("repeat[")
                        .append(upTimes)
                        .append("->")
                        .append(dwTimes)
                        .append("]");
                builder.append(" url:").append(url).append("\n");
            }



            // Totals are raw byte doubles, followed by the signed change since the last dump:
            // 1000.0 before and 1500.0 now prints "1500.0+500.0".
            String logTotalUp = totalUp + "";
            String logTotalDw = totalDw + "";

            if (lastTotalUp != 0) {
                if (totalUp > lastTotalUp) {
                    logTotalUp += "+" + (totalUp - lastTotalUp);
                } else if (totalUp < lastTotalUp) {
                    logTotalUp += "-" + (lastTotalUp - totalUp);
                }
            }

            if (lastTotalDown != 0) {
                if (totalDw > lastTotalDown) {
                    logTotalDw += "+" + (totalDw - lastTotalDown);
                } else if (totalDw < lastTotalDown) {
                    logTotalDw += "-" + (lastTotalDown - totalDw);
                }
            }

            if (sdkLog != null){
                sdkLog.i(CommonLogTags.NET, "[dump]: 总量 " + logTotalUp + "/" + logTotalDw + builder.toString(), CommonLogTags.NET_FLOW);
            }else {
                Log.i(CommonLogTags.NET.name(), "[dump]: 总量 " + logTotalUp + "/" + logTotalDw + builder.toString());

            }
            // Saved only after logging, so the next dump's deltas are measured against this one.
            lastTotalUp = totalUp;
            lastTotalDown = totalDw;


        }

        public static class UrlStat {

            public double upBytes;
            public double dwBytes;
            public int upTimes;
            public int dwTimes;
            /**
             * Wall-clock milliseconds; the grouped aggregates copy it from a source entry.
             */
            public final long firstSeen; // 首次请求时间

            public UrlStat() {
                this.firstSeen = System.currentTimeMillis();
            }

            public UrlStat(long firstSeen) {
                this.firstSeen = firstSeen;
            }
        }
    }
}
