/*
 * Supplies the Traditional Chinese (Taiwan) text for the web service test page. This covers
 * breadcrumbs, headings, load test report captions, form labels, select options, error messages
 * and the strings keyed with JS_. The class holds only data. java.util.ResourceBundle picks it by
 * the _zh_TW suffix when a bundle named TestPageMessageBundle is requested for that locale, and
 * callers then read values by key through getString or getObject.
 */
package oracle.j2ee.ws.testpage;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means that lookup, key enumeration and parent fallback come from
 * the library. A key missing from this table is searched in the parent bundle, which
 * ResourceBundle.getBundle links to the less specific bundles of the same base name. getString
 * throws MissingResourceException if no bundle in that chain has the key.
 */
public class TestPageMessageBundle_zh_TW extends ListResourceBundle
{
    /**
     * Each row is a key followed by its value, both strings here. ListResourceBundle copies the
     * rows into a hash map on the first lookup, so a key listed twice keeps its later value, and a
     * null key or value makes that first lookup throw NullPointerException. Rows are grouped by
     * key prefix for reading only, and their order has no effect on lookup.
     */
    static final Object[][] CONTENTS =  {

        { "MSG_TESTPAGE_TOOLS_CRUMB", "工具" },
        { "MSG_TESTPAGE_WSDL_CRUMB", "輸入 WSDL"},
        { "MSG_TESTPAGE_PAGE_CRUMB", "測試頁面"},
        { "MSG_TESTPAGE_ARCHIVE_CRUMB", "測試存檔"},
        { "MSG_TESTPAGE_HEADING", "測試 Web 服務"},
        { "MSG_TESTPAGE_RESPONSE_HEADING", "測試結果" },
        { "MSG_TESTPAGE_WSDL_USAGE", "輸入 WSDL URL " },

        { "MSG_STRESS_REPORT_TITLE", "負載報告"},
        { "MSG_STRESS_REPORT_HEADING", "負載報告"},
        { "MSG_STRESS_PROCESS_INFO", "處理作業資訊"},
        { "MSG_LINK_BACK_TO_TESTING", "返回測試" },
        { "MSG_LINK_TO_TEST_ANOTHER_WSDL", "測試其他 WSDL"},
        { "MSG_LINK_TO_TEST_ANOTHER_PAYLOAD", "再測試同一個 WSDL"},

        { "MSG_STRESS_REPORT_OPERATION", "作業名稱"},
        { "MSG_STRESS_REPORT_MESSAGE_SIZE", "訊息大小"},
        { "MSG_STRESS_REPORT_PARAMS_HEADING", "負載測試參數"},
        { "MSG_STRESS_REPORT_START_DATE", "開始日期"},
        { "MSG_STRESS_REPORT_ACTUAL_DURATION", "實際呼叫持續時間"},
        { "MSG_STRESS_REPORT_NUM_THREADS", "並行繫線數目"},
        { "MSG_STRESS_REPORT_NUM_LOOPS", "迴圈數目"},
        { "MSG_STRESS_REPORT_DELAY", "呼叫間延遲"},
        { "MSG_STRESS_REPORT_CLEAR_STATS", "清除統計資料"},

        { "MSG_STRESS_REPORT_AGGREGATE", "呼叫聚總報表"},
        { "MSG_STRESS_REPORT_COUNT", "個數"},
        { "MSG_STRESS_REPORT_AVERAGE", "平均值"},
        { "MSG_STRESS_REPORT_MIN", "最小值"},
        { "MSG_STRESS_REPORT_MAX", "最大值"},
        { "MSG_STRESS_REPORT_RATE", "速率"},

        { "MSG_STRESS_REPORT_DETAILED", "詳細的呼叫報表"},
        { "MSG_STRESS_REPORT_THREAD_OR_LOOP", "繫線/迴圈"},
        { "MSG_STRESS_REPORT_TIME", "時間"},
        { "MSG_STRESS_REPORT_MILLISEC", "毫秒"},
        { "MSG_STRESS_REPORT_IPERSEC", "i/s"},

        { "MSG_STRESS_INFO_NUM_THREADS", "並行繫線數目"},
        { "MSG_STRESS_INFO_THREADS_COUNT", "(繫線)"},
        { "MSG_STRESS_NUM_LOOPS", "迴圈數目"},
        { "MSG_STRESS_LOOPS_COUNT", "(迴圈)" },
        { "MSG_STRESS_DELAY", "延遲" },
        { "MSG_STRESS_DELAY_COUNT", "(毫秒)"},
        { "MSG_STRESS_PERFORM_HEADING", "執行負載測試" },

        { "MSG_NO_RESPONSE_MESSAGE", "沒有回應訊息" },
        { "MSG_NO_MESSAGE_TO_SEND", "沒有可傳送的「SOAP 訊息」"},
        { "MSG_CONFIRM_TEST_DELETE", "刪除儲存的測試" },
        { "MSG_WARN_CHANGE_LOSS",
                "注意: HTML 格式檢視中不會顯示 XML 來源檢視內容" },
        // LABELs, SELECTs and ERRORs
        { "LABEL_TESTPAGE_ENDPOINT_URL", "端點 URL" },
        { "LABEL_TESTPAGE_PORT", "連接埠" },
        { "LABEL_TESTPAGE_OPERATION", "作業" },
        { "LABEL_TESTPAGE_EDIT_AS", "編輯方式" },
        { "LABEL_TESTPAGE_HTTP_AUTHENTICATION", "HTTP 認證" },
        { "LABEL_TESTPAGE_USER_NAME", "使用者名稱" },
        { "LABEL_TESTPAGE_PASSWORD", "密碼"},
        { "LABEL_TESTPAGE_SOAP_ACTION", "SOAP 動作" },
        { "LABEL_TESTPAGE_SAVE_TEST", "儲存測試" },
        { "LABEL_TESTPAGE_SAVE_TEST_NAME", "名稱" },
        { "LABEL_TESTPAGE_SAVE_TEST_DESCRIPTION", "說明" },
        { "LABEL_SHOW_TRANSPORT_FEATURES", "顯示傳輸資訊" },
        { "LABEL_TESTPAGE_THROUGH_SOAP", "透過 SOAP" },
        { "LABEL_TESTPAGE_THROUGH_JAVA", "透過 Java 傳遞 API" },
        { "LABEL_TESTPAGE_SUBMIT_QUERY", "送出查詢" },
        { "LABEL_TESTPAGE_INVOKE", "呼叫"},
        { "LABEL_TESTPAGE_POST_XML_MESSAGE", "張貼 XML 訊息" },
        { "LABEL_TESTPAGE_VIEW", "檢視"},
        { "LABEL_TESTPAGE_FORMATTED_XML", "格式化的 XML" },
        { "LABEL_TESTPAGE_RAW_XML", "原始 XML" },
        { "LABEL_TESTPAGE_HELP", "說明" },
        { "LABEL_TESTPAGE_HELP_SCHEMA_FORMATS", "XML 綱要類型格式"},
        //SELECT
        { "SELECT_TESTPAGE_HTML_FORM", "HTML 表單"},
        { "SELECT_TESTPAGE_XML_SOURCE", "XML 來源"},
        //ERRORs
        { "ERROR_TESTPAGE_ERROR_OCCURED", "發生錯誤 : " },
        { "ERROR_TESTPAGE_NO_SOAP_PORT", "找不到支援的「SOAP 連接埠」來進行測試. 請檢查 WSDL." },
        { "ERROR_TESTPAGE_CANNOT_TEST_OP", "無法測試選取的作業 : " },
        { "ERROR_TESTPAGE_CANNOT_FIND_OPERATION", "尋找要測試的作業時發生錯誤. 請檢查 WSDL." },
        { "ERROR_TESTPAGE_NO_WSDL_URL", "無效的 WSDL URL" },
        { "ERROR_TESTPAGE_SSL", "SSL 錯誤: " },
        { "ERROR_TESTPAGE_INVALID_FORM_VALUES", "表單值不完全有效." },
        { "ERROR_TESTPAGE_INVALID_MESSAGE", "請指定有效的 SOAP 訊息來送出." },


        // WS-Reliability
        { "JS_RELIABILITY_LABEL", "可靠的訊息" },
        // "eliminate duplicate messages"
        { "JS_RELIABILITY_DUP_ELIM", "排除重複" },
        { "JS_RELIABILITY_GUARANTEED", "保證傳遞" },
        { "JS_RELIABILITY_REPLY_TO", "回覆 URL" },
        { "JS_RELIABILITY_REPLY_PATTERN", "回覆樣式" },

        // WS-Security
        { "JS_SECURITY_LABEL", "WS-Security" },
        { "JS_SECURITY_USER_NAME", "使用者名稱" },
        { "JS_SECURITY_PASSWORD", "密碼" },

        // OWSM Agent
        { "JS_OWSM_AGENT_LABEL", "OWSM 代理程式" },
        { "JS_OWSM_AGENT_CONFIG_LOC", "組態位置" },

        // WS-Addressing
        { "JS_ADDRESSING_LABEL", "WS-Addressing" },
        { "JS_PRIORITY", "優先順序" },
        { "JS_MESSAGEID", "MessageID" },


        { "JS_COMPLETION_PERSIST_POLICY", "完成保存原則" },

        { "JS_CONFIRM_DELETE", "確定要刪除嗎？" },

        { "JS_ENABLE", "啟用" },

        { "JS_INCLUDE_IN_HEADER", "包括在標頭中" },

        { "JS_INCLUDE_IN_MESSAGE", "包括在訊息中" },
        { "JS_QNAME_TOOL_TIP", "{命名空間 URI}本機部分" }
    };

    /**
     * ListResourceBundle calls this once, when it first builds its lookup table. The method
     * returns the shared static array itself rather than a copy, so the table reflects the array
     * as it stood at that first call.
     */
    protected Object[][] getContents()
    {
        // Any later change to CONTENTS is not seen by lookups on a bundle that has already loaded
        // its table.
        return CONTENTS;
    }
}
