/*
 * Supplies the English texts of the test page, its script and the stress report as a key-to-text
 * table. The same array is both the bundle's content and the key list that others iterate over, so
 * its entries define the keys that every suffixed bundle must also hold.
 */
package oracle.j2ee.ws.testpage;

import java.util.ListResourceBundle;

/**
 * Holds the English text for the test page and stress-test report, looked up by key. It is the
 * base of the TestPageMessageBundle family: ResourceBundle.getBundle falls back to it for a key
 * or locale that no suffixed bundle covers. MddsTestpageJsGenerator reads CONTENTS directly to
 * list the keys it hands to the page's script.
 */
public class TestPageMessageBundle extends ListResourceBundle {

  /**
   * Package-private so that the generator and the tests can read the keys without building a
   * bundle. I18nUtilTest requires exactly 95 entries and the same key set in each locale bundle,
   * so adding or removing a key here means doing the same in every suffixed bundle and changing
   * that count. Entries reach the page script as tpJSBundle[key]=text lines, which
   * MddsTestpageJsGeneratorTest checks. Texts ending in ": ", such as ERROR_TESTPAGE_SSL, have a
   * detail appended after them. The braces in JS_QNAME_TOOL_TIP stay literal because getString
   * applies no formatting.
   */
  static final Object[][] CONTENTS = {
    {"MSG_TESTPAGE_TOOLS_CRUMB", "Tools"},
    {"MSG_TESTPAGE_WSDL_CRUMB", "Enter WSDL"},
    {"MSG_TESTPAGE_PAGE_CRUMB", "Test Page"},
    {"MSG_TESTPAGE_ARCHIVE_CRUMB", "Test Archive"},
    {"MSG_TESTPAGE_HEADING", "Test Web Service"},
    {"MSG_TESTPAGE_RESPONSE_HEADING", "Test Result"},
    {"MSG_TESTPAGE_WSDL_USAGE", "Enter a WSDL URL"},
    {"MSG_STRESS_REPORT_TITLE", "Stress Report"},
    {"MSG_STRESS_REPORT_HEADING", "Stress Report"},
    {"MSG_STRESS_PROCESS_INFO", "Process Information"},
    {"MSG_LINK_BACK_TO_TESTING", "Back to Testing"},
    {"MSG_LINK_TO_TEST_ANOTHER_WSDL", "Test Another WSDL"},
    {"MSG_LINK_TO_TEST_ANOTHER_PAYLOAD", "Test the Same WSDL Again"},
    {"MSG_STRESS_REPORT_OPERATION", "Operation Name"},
    {"MSG_STRESS_REPORT_MESSAGE_SIZE", "Message Size"},
    {"MSG_STRESS_REPORT_PARAMS_HEADING", "Stress Test Parameters"},
    {"MSG_STRESS_REPORT_START_DATE", "Start Date"},
    {"MSG_STRESS_REPORT_ACTUAL_DURATION", "Actual Invocation Duration"},
    {"MSG_STRESS_REPORT_NUM_THREADS", "Number of Concurrent Threads"},
    {"MSG_STRESS_REPORT_NUM_LOOPS", "Number of Loops"},
    {"MSG_STRESS_REPORT_DELAY", "Delay Between Invocations"},
    {"MSG_STRESS_REPORT_CLEAR_STATS", "Clear Stats"},
    {"MSG_STRESS_REPORT_AGGREGATE", "Invocation Aggregate Report"},
    {"MSG_STRESS_REPORT_COUNT", "Count"},
    {"MSG_STRESS_REPORT_AVERAGE", "Average"},
    {"MSG_STRESS_REPORT_MIN", "Min"},
    {"MSG_STRESS_REPORT_MAX", "Max"},
    {"MSG_STRESS_REPORT_RATE", "Rate"},
    {"MSG_STRESS_REPORT_DETAILED", "Detailed Invocation Report"},
    {"MSG_STRESS_REPORT_THREAD_OR_LOOP", "Thread/Loop"},
    {"MSG_STRESS_REPORT_TIME", "Time"},
    {"MSG_STRESS_REPORT_MILLISEC", "ms"},
    {"MSG_STRESS_REPORT_IPERSEC", "i/s"},
    {"MSG_STRESS_INFO_NUM_THREADS", "Number of Concurrent Threads"},
    {"MSG_STRESS_INFO_THREADS_COUNT", "(threads)"},
    {"MSG_STRESS_NUM_LOOPS", "Number of Loops"},
    {"MSG_STRESS_LOOPS_COUNT", "(loops)"},
    {"MSG_STRESS_DELAY", "Delay"},
    {"MSG_STRESS_DELAY_COUNT", "(milliseconds)"},
    {"MSG_STRESS_PERFORM_HEADING", "Perform Stress Test"},
    {"MSG_NO_RESPONSE_MESSAGE", "No Response Message"},
    {"MSG_NO_MESSAGE_TO_SEND", "No SOAP Message to Send"},
    {"MSG_CONFIRM_TEST_DELETE", "The stored test will be deleted"},
    {"MSG_WARN_CHANGE_LOSS",
        "Note: the content of the XML source view is not reflected in the HTML form view"},
    {"LABEL_TESTPAGE_ENDPOINT_URL", "Endpoint URL"},
    {"LABEL_TESTPAGE_PORT", "Port"},
    {"LABEL_TESTPAGE_OPERATION", "Operation"},
    {"LABEL_TESTPAGE_EDIT_AS", "Edit As"},
    {"LABEL_TESTPAGE_HTTP_AUTHENTICATION", "HTTP Authentication"},
    {"LABEL_TESTPAGE_USER_NAME", "User Name"},
    {"LABEL_TESTPAGE_PASSWORD", "Password"},
    {"LABEL_TESTPAGE_SOAP_ACTION", "SOAP Action"},
    {"LABEL_TESTPAGE_SAVE_TEST", "Save Test"},
    {"LABEL_TESTPAGE_SAVE_TEST_NAME", "Name"},
    {"LABEL_TESTPAGE_SAVE_TEST_DESCRIPTION", "Description"},
    {"LABEL_SHOW_TRANSPORT_FEATURES", "Show Transport Info"},
    {"LABEL_TESTPAGE_THROUGH_SOAP", "Through SOAP"},
    {"LABEL_TESTPAGE_THROUGH_JAVA", "Through Java Dispatch API"},
    {"LABEL_TESTPAGE_SUBMIT_QUERY", "Submit Query"},
    {"LABEL_TESTPAGE_INVOKE", "Invoke"},
    {"LABEL_TESTPAGE_POST_XML_MESSAGE", "Post XML Message"},
    {"LABEL_TESTPAGE_VIEW", "View"},
    {"LABEL_TESTPAGE_FORMATTED_XML", "Formatted XML"},
    {"LABEL_TESTPAGE_RAW_XML", "Raw XML"},
    {"LABEL_TESTPAGE_HELP", "Help"},
    {"LABEL_TESTPAGE_HELP_SCHEMA_FORMATS", "Formats for XML Schema Types"},
    {"SELECT_TESTPAGE_HTML_FORM", "HTML Form"},
    {"SELECT_TESTPAGE_XML_SOURCE", "XML Source"},
    {"ERROR_TESTPAGE_ERROR_OCCURED", "An error occurred:"},
    {"ERROR_TESTPAGE_NO_SOAP_PORT", "No supported SOAP port was found to test. Validate the WSDL."},
    {"ERROR_TESTPAGE_CANNOT_TEST_OP", "The selected operation cannot be tested: "},
    {"ERROR_TESTPAGE_CANNOT_FIND_OPERATION",
        "An error occurred while looking for the operation to test. Validate the WSDL."},
    {"ERROR_TESTPAGE_NO_WSDL_URL", "Invalid WSDL URL"},
    {"ERROR_TESTPAGE_SSL", "SSL error: "},
    {"ERROR_TESTPAGE_INVALID_FORM_VALUES", "Not all form values are valid."},
    {"ERROR_TESTPAGE_INVALID_MESSAGE", "Provide a valid SOAP message to submit."},
    {"JS_RELIABILITY_LABEL", "Reliable Messaging"},
    {"JS_RELIABILITY_DUP_ELIM", "Duplicate Elimination"},
    {"JS_RELIABILITY_GUARANTEED", "Guaranteed Delivery"},
    {"JS_RELIABILITY_REPLY_TO", "Reply To URL"},
    {"JS_RELIABILITY_REPLY_PATTERN", "Reply Pattern"},
    {"JS_SECURITY_LABEL", "WS-Security"},
    {"JS_SECURITY_USER_NAME", "User Name"},
    {"JS_SECURITY_PASSWORD", "Password"},
    {"JS_OWSM_AGENT_LABEL", "OWSM Agent"},
    {"JS_OWSM_AGENT_CONFIG_LOC", "Configuration Location"},
    {"JS_ADDRESSING_LABEL", "WS-Addressing"},
    {"JS_PRIORITY", "Priority"},
    {"JS_MESSAGEID", "Message ID"},
    {"JS_COMPLETION_PERSIST_POLICY", "Completion Persist Policy"},
    {"JS_CONFIRM_DELETE", "Are you sure you want to delete?"},
    {"JS_ENABLE", "Enable"},
    {"JS_INCLUDE_IN_HEADER", "Include In Header"},
    {"JS_INCLUDE_IN_MESSAGE", "Include In Message"},
    {"JS_QNAME_TOOL_TIP", "{Namespace URI}local part"}
  };

  /**
   * Returns CONTENTS itself; ListResourceBundle copies the pairs on the first lookup.
   */
  protected Object[][] getContents() {
    // The bundle copies the pairs on its first lookup, so writing to CONTENTS after that changes
    // what the generator and tests read but not what getString returns.
    return CONTENTS;
  }
}
