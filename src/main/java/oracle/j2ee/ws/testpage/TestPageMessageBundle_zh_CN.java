/*
 * Supplies the Simplified Chinese text for the web service test page, its stress report and its
 * script-side labels, keyed by message IDs that the page code looks up. ResourceBundle.getBundle
 * selects this class for a zh_CN locale by its name suffix and calls getContents when it first
 * needs a value. Keys not listed here fall back to less specific bundles such as zh and then the
 * base bundle.
 */
package oracle.j2ee.ws.testpage;

import java.util.ListResourceBundle;

/**
 * Only the table is defined here; lookup, key enumeration and fallback to a parent bundle are
 * inherited from ListResourceBundle, so this class stays in step with the other locales through
 * its keys alone.
 */
public class TestPageMessageBundle_zh_CN extends ListResourceBundle {
    
    /**
     * Rows are {key, text} pairs. The key is what callers pass to getString, so it stays in
     * English and must match the caller's key exactly, while only the second element is
     * translated. A repeated key would keep only its later value, and a null in either position
     * breaks the lookup with a NullPointerException. The WSDL usage hint ends in a space and the
     * error prefixes end in a colon and a space, and that spacing is returned as part of the
     * string. The braces in the QName tooltip are plain characters, because the bundle does not
     * format the text it returns.
     */
    static final Object[][] CONTENTS = {
        {"MSG_TESTPAGE_TOOLS_CRUMB",     "工具"},
        {"MSG_TESTPAGE_WSDL_CRUMB",      "输入 WSDL"},
        {"MSG_TESTPAGE_PAGE_CRUMB",      "测试页"},
        {"MSG_TESTPAGE_ARCHIVE_CRUMB",   "测试档案"},
        {"MSG_TESTPAGE_HEADING",         "测试 Web 服务"},
        {"MSG_TESTPAGE_RESPONSE_HEADING","测试结果"},
        {"MSG_TESTPAGE_WSDL_USAGE",      "输入 WSDL URL "},
        
        {"MSG_STRESS_REPORT_TITLE",      "压力报告"},
        {"MSG_STRESS_REPORT_HEADING",    "压力报告"},
        {"MSG_STRESS_PROCESS_INFO",      "进程信息"},
        
        {"MSG_LINK_BACK_TO_TESTING",     "返回测试"},
        {"MSG_LINK_TO_TEST_ANOTHER_WSDL",       "测试另一个 WSDL"},
        {"MSG_LINK_TO_TEST_ANOTHER_PAYLOAD",    "重新测试同一 WSDL"},
        
        {"MSG_STRESS_REPORT_OPERATION",         "操作名称"},
        {"MSG_STRESS_REPORT_MESSAGE_SIZE",      "消息大小"},
        {"MSG_STRESS_REPORT_PARAMS_HEADING",    "压力测试参数"},
        {"MSG_STRESS_REPORT_START_DATE",        "开始日期"},
        {"MSG_STRESS_REPORT_ACTUAL_DURATION",   "实际调用持续时间"},
        {"MSG_STRESS_REPORT_NUM_THREADS",       "并行线程数"},
        {"MSG_STRESS_REPORT_NUM_LOOPS",         "循环数"},
        {"MSG_STRESS_REPORT_DELAY",             "调用间的延迟"},
        {"MSG_STRESS_REPORT_CLEAR_STATS",       "清除状态"},
        
        {"MSG_STRESS_REPORT_AGGREGATE",         "调用聚集报告"},
        {"MSG_STRESS_REPORT_COUNT",             "计数"},
        {"MSG_STRESS_REPORT_AVERAGE",           "平均值"},
        {"MSG_STRESS_REPORT_MIN",               "最小值"},
        {"MSG_STRESS_REPORT_MAX",               "最大值"},
        {"MSG_STRESS_REPORT_RATE",              "速率"},
        
        {"MSG_STRESS_REPORT_DETAILED",          "详细的调用报告"},
        {"MSG_STRESS_REPORT_THREAD_OR_LOOP",    "线程/循环"},
        {"MSG_STRESS_REPORT_TIME",              "时间"},
        {"MSG_STRESS_REPORT_MILLISEC",          "毫秒"},
        {"MSG_STRESS_REPORT_IPERSEC",           "i/s"},
        
        {"MSG_STRESS_INFO_NUM_THREADS",      "并行线程数"},
        {"MSG_STRESS_INFO_THREADS_COUNT",    "(线程)"},
        {"MSG_STRESS_NUM_LOOPS",              "循环数"},
        {"MSG_STRESS_LOOPS_COUNT",            "(循环)"},
        {"MSG_STRESS_DELAY",                  "延迟"},
        {"MSG_STRESS_DELAY_COUNT",            "(毫秒)"},
        {"MSG_STRESS_PERFORM_HEADING",        "执行压力测试"},
// misc
	{"MSG_NO_RESPONSE_MESSAGE", "无响应消息"},
    {"MSG_NO_MESSAGE_TO_SEND", "没有要发送的 SOAP 消息"},
    {"MSG_CONFIRM_TEST_DELETE", "删除存储的测试"},
    {"MSG_WARN_CHANGE_LOSS", "注: XML 源视图内容将不会反映在 HTML 表单视图中"},

// standard labels
        {"LABEL_TESTPAGE_ENDPOINT_URL",        "端点 URL"},
        {"LABEL_TESTPAGE_PORT",                "端口"},
        {"LABEL_TESTPAGE_OPERATION",           "操作"},
        {"LABEL_TESTPAGE_EDIT_AS",             "编辑为"},

        {"LABEL_TESTPAGE_HTTP_AUTHENTICATION", "HTTP 验证"},
        {"LABEL_TESTPAGE_USER_NAME",           "用户名"},
        {"LABEL_TESTPAGE_PASSWORD",            "口令"},
        
        {"LABEL_TESTPAGE_SOAP_ACTION",         "SOAP 操作"},
        {"LABEL_TESTPAGE_SAVE_TEST",           "保存测试"},
        {"LABEL_TESTPAGE_SAVE_TEST_NAME",      "名称"},
        {"LABEL_TESTPAGE_SAVE_TEST_DESCRIPTION","说明"},

        {"LABEL_SHOW_TRANSPORT_FEATURES", "显示传输信息"},
        {"LABEL_TESTPAGE_THROUGH_SOAP", "通过 SOAP"},
        {"LABEL_TESTPAGE_THROUGH_JAVA", "通过 Java 传送 API"},
        {"LABEL_TESTPAGE_SUBMIT_QUERY", "提交查询"},
        {"LABEL_TESTPAGE_INVOKE", "调用"},
        {"LABEL_TESTPAGE_POST_XML_MESSAGE", "张贴 XML 消息"},
        {"LABEL_TESTPAGE_VIEW", "查看"},
        {"LABEL_TESTPAGE_FORMATTED_XML", "带格式的 XML"},
        {"LABEL_TESTPAGE_RAW_XML", "原始 XML"},
        {"LABEL_TESTPAGE_HELP", "帮助"},
        {"LABEL_TESTPAGE_HELP_SCHEMA_FORMATS", "XML 方案类型格式"},

// option tags
        {"SELECT_TESTPAGE_HTML_FORM", "HTML 表单"},
        {"SELECT_TESTPAGE_XML_SOURCE", "XML 源"},

// error messages
        {"ERROR_TESTPAGE_ERROR_OCCURED",           "出现错误: "},
    {"ERROR_TESTPAGE_NO_SOAP_PORT", "未找到要测试的支持的 SOAP 端口。请验证 WSDL"},
    {"ERROR_TESTPAGE_CANNOT_TEST_OP", "无法测试所选操作: "},
    {"ERROR_TESTPAGE_CANNOT_FIND_OPERATION", "查找要测试的操作时出错。请验证 WSDL。"},
    {"ERROR_TESTPAGE_NO_WSDL_URL", "WSDL URL 无效"},
    {"ERROR_TESTPAGE_SSL", "SSL 错误: "},
    {"ERROR_TESTPAGE_INVALID_FORM_VALUES", "不是所有表单值都有效。"},
    { "ERROR_TESTPAGE_INVALID_MESSAGE", "请指定要提交的有效 SOAP 消息。" },

//web service strings

    { "JS_RELIABILITY_LABEL", "可靠的消息传送" },
    { "JS_RELIABILITY_DUP_ELIM", "重复清除" },
    { "JS_RELIABILITY_GUARANTEED", "可靠传递" },
    { "JS_RELIABILITY_REPLY_TO", "回复 URL" },
    { "JS_RELIABILITY_REPLY_PATTERN", "回复模式" },

    { "JS_SECURITY_LABEL", "WS-Security" },
    { "JS_SECURITY_USER_NAME", "用户名" },
    { "JS_SECURITY_PASSWORD", "口令" },

    { "JS_OWSM_AGENT_LABEL", "OWSM 代理" },
    { "JS_OWSM_AGENT_CONFIG_LOC", "配置位置" },

    { "JS_ADDRESSING_LABEL", "WS-Addressing" },
    { "JS_PRIORITY", "优先级" },
    { "JS_MESSAGEID", "消息 ID" },

    { "JS_COMPLETION_PERSIST_POLICY", "完成持久策略" },

    { "JS_CONFIRM_DELETE", "确实要删除吗？" },
    { "JS_ENABLE", "启用" },
    { "JS_INCLUDE_IN_HEADER", "包含在标头中" },
    { "JS_INCLUDE_IN_MESSAGE", "包含在消息中" },
    { "JS_QNAME_TOOL_TIP", "{命名空间 uri} 本地部分" },
    };

    /**
     * The superclass calls this when it builds its lookup table, not page code; a missing or
     * wrongly typed row shows up only when a key is first requested.
     */
    protected Object[][] getContents() {
        // Hands back the shared static array directly, so every instance reads the same rows.
        return CONTENTS;
    }

}
