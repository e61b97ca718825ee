/*
 * Supplies the Korean (ko) strings for the web service test page, the stress-test report and their
 * error messages, as a java.util.ListResourceBundle. ResourceBundle.getBundle with a Korean locale
 * picks this class by the "_ko" suffix on the base name. On the first lookup, ListResourceBundle
 * calls getContents once and indexes the returned key/value pairs into its own table, and later
 * getString or getObject calls read that table. A key missing here is looked up in the parent
 * bundle if getBundle linked one; otherwise getString throws MissingResourceException.
 */
package oracle.j2ee.ws.testpage;

import java.util.ListResourceBundle;

/**
 * testPageMessageBundle for ko language
 */
public class TestPageMessageBundle_ko extends ListResourceBundle {

  /**
   * Each row is a {key, value} pair whose key is the String that callers pass to getString and
   * whose value is the Korean text. The keys are grouped by prefix: MSG_, LABEL_, SELECT_, ERROR_
   * and JS_. ListResourceBundle throws NullPointerException while loading if any key or value is
   * null, so a row must not hold null. Rows ending in a colon, or in a colon and a space
   * (ERROR_TESTPAGE_SSL), should keep that ending so text placed after them stays separated.
   */
  static final Object[][] CONTENTS = {
    {"MSG_TESTPAGE_TOOLS_CRUMB", "도구"},
    {"MSG_TESTPAGE_WSDL_CRUMB", "WSDL 입력"}, 
    {"MSG_TESTPAGE_PAGE_CRUMB", "테스트 페이지"}, 
    {"MSG_TESTPAGE_ARCHIVE_CRUMB", "테스트 아카이브"}, 
    {"MSG_TESTPAGE_HEADING", "웹 서비스 테스트"},
    {"MSG_TESTPAGE_RESPONSE_HEADING", "테스트 결과"},
    {"MSG_TESTPAGE_WSDL_USAGE", "WSDL URL 입력"},
    {"MSG_STRESS_REPORT_TITLE", "스트레스 보고서"},
    {"MSG_STRESS_REPORT_HEADING", "스트레스 보고서"},
    {"MSG_STRESS_PROCESS_INFO", "프로세스 정보"},  
    {"MSG_LINK_BACK_TO_TESTING", "테스트로 돌아가기"},
    {"MSG_LINK_TO_TEST_ANOTHER_WSDL", "다른 WSDL 테스트"},
    {"MSG_LINK_TO_TEST_ANOTHER_PAYLOAD", "동일한 WSDL 다시 테스트"},
    {"MSG_STRESS_REPORT_OPERATION", "작업 이름"},
    {"MSG_STRESS_REPORT_MESSAGE_SIZE", "메시지 크기"},
    {"MSG_STRESS_REPORT_PARAMS_HEADING", "스트레스 테스트 매개변수"},
    {"MSG_STRESS_REPORT_START_DATE", "시작 날짜"},
    {"MSG_STRESS_REPORT_ACTUAL_DURATION", "실제 호출 기간"},
    {"MSG_STRESS_REPORT_NUM_THREADS", "동시 스레드 수"},
    {"MSG_STRESS_REPORT_NUM_LOOPS", "루프 수"},
    {"MSG_STRESS_REPORT_DELAY", "호출간 지연"},
    {"MSG_STRESS_REPORT_CLEAR_STATS", "통계 지우기"},
    {"MSG_STRESS_REPORT_AGGREGATE", "호출 집계 보고서"},
    {"MSG_STRESS_REPORT_COUNT", "개수"},
     {"MSG_STRESS_REPORT_AVERAGE", "평균"},
    {"MSG_STRESS_REPORT_MIN", "최소값"},
    {"MSG_STRESS_REPORT_MAX", "최대값"},
    {"MSG_STRESS_REPORT_RATE", "비율"},
    {"MSG_STRESS_REPORT_DETAILED", "세부 호출 보고서"},
    {"MSG_STRESS_REPORT_THREAD_OR_LOOP", "스레드/루프"},
    {"MSG_STRESS_REPORT_TIME", "시간"},
    {"MSG_STRESS_REPORT_MILLISEC", "밀리초"},
    {"MSG_STRESS_REPORT_IPERSEC", "i/s"},
    {"MSG_STRESS_INFO_NUM_THREADS", "동시 스레드 수"},
    {"MSG_STRESS_INFO_THREADS_COUNT", "(스레드)"},
    {"MSG_STRESS_NUM_LOOPS", "루프 수"},
    {"MSG_STRESS_LOOPS_COUNT", "(루프)"},
    {"MSG_STRESS_DELAY", "지연"},
    {"MSG_STRESS_DELAY_COUNT", "(밀리초)"},
    {"MSG_STRESS_PERFORM_HEADING", "스트레스 테스트 수행"},
    {"MSG_NO_RESPONSE_MESSAGE", "응답 메시지가 없습니다."},
    {"MSG_NO_MESSAGE_TO_SEND", "전송할 SOAP 메시지가 없습니다."},
    {"MSG_CONFIRM_TEST_DELETE", "저장된 테스트 삭제 중"},
    {"MSG_WARN_CHANGE_LOSS", "주: XML 소스 뷰 컨텐트는 HTML 형식 뷰에 적용되지 않습니다."},
    
    {"LABEL_TESTPAGE_ENDPOINT_URL", "끝점 URL"},
    {"LABEL_TESTPAGE_PORT", "포트"},
    {"LABEL_TESTPAGE_OPERATION", "작업"},
    {"LABEL_TESTPAGE_EDIT_AS", "다른 이름으로 편집"},
    {"LABEL_TESTPAGE_HTTP_AUTHENTICATION", "HTTP 인증"},
    {"LABEL_TESTPAGE_USER_NAME", "사용자 이름"},
    {"LABEL_TESTPAGE_PASSWORD", "암호"},
    {"LABEL_TESTPAGE_SOAP_ACTION", "SOAP 작업"},
    {"LABEL_TESTPAGE_SAVE_TEST", "테스트 저장"},
    {"LABEL_TESTPAGE_SAVE_TEST_NAME", "이름"},
    {"LABEL_TESTPAGE_SAVE_TEST_DESCRIPTION", "설명"},
    {"LABEL_SHOW_TRANSPORT_FEATURES", "전송 정보 표시"},
    {"LABEL_TESTPAGE_THROUGH_SOAP", "SOAP 사용"},
    {"LABEL_TESTPAGE_THROUGH_JAVA", "Java 전달 API 사용"},
    {"LABEL_TESTPAGE_SUBMIT_QUERY", "질의 제출"},
    {"LABEL_TESTPAGE_INVOKE", "호출"},
    {"LABEL_TESTPAGE_POST_XML_MESSAGE", "XML 메시지 게시"},
    {"LABEL_TESTPAGE_VIEW", "보기"},
    {"LABEL_TESTPAGE_FORMATTED_XML", "형식이 지정된 XML"},
    {"LABEL_TESTPAGE_RAW_XML", "원시 XML"},
    {"LABEL_TESTPAGE_HELP", "도움말"},
    {"LABEL_TESTPAGE_HELP_SCHEMA_FORMATS", "XML 스키마 유형 형식"},
    
    {"SELECT_TESTPAGE_HTML_FORM", "HTML 폼"},
    {"SELECT_TESTPAGE_XML_SOURCE", "XML 소스"},
      
    {"ERROR_TESTPAGE_ERROR_OCCURED", "오류 발생:"},
    {"ERROR_TESTPAGE_NO_SOAP_PORT", "테스트할 지원되는 SOAP 포트를 찾을 수 없습니다. WSDL을 검증하십시오."},
    {"ERROR_TESTPAGE_CANNOT_TEST_OP", "선택한 작업을 테스트할 수 없음:"}, 
    {"ERROR_TESTPAGE_CANNOT_FIND_OPERATION", "테스트할 작업을 찾는 중 오류가 발생했습니다. WSDL을 검증하십시오."}, 
    {"ERROR_TESTPAGE_NO_WSDL_URL", "부적합한 WSDL URL"},
    {"ERROR_TESTPAGE_SSL", "SSL 오류: "},
    {"ERROR_TESTPAGE_INVALID_FORM_VALUES", "일부 폼 값이 부적합합니다."},
    {"ERROR_TESTPAGE_INVALID_MESSAGE", "제출할 적합한 SOAP 메시지를 지정하십시오."},
    
    {"JS_RELIABILITY_LABEL", "신뢰할 수 있는 메시지"},
    {"JS_RELIABILITY_DUP_ELIM", "중복 제거"},
    {"JS_RELIABILITY_GUARANTEED", "보증된 전달"},
    {"JS_RELIABILITY_REPLY_TO", "회신 URL"},
    {"JS_RELIABILITY_REPLY_PATTERN", "회신 패턴"},
    {"JS_SECURITY_LABEL", "WS-Security"},
    {"JS_SECURITY_USER_NAME", "사용자 이름"},
    {"JS_SECURITY_PASSWORD", "암호"},
    {"JS_OWSM_AGENT_LABEL", "OWSM 에이전트"},
    {"JS_OWSM_AGENT_CONFIG_LOC", "구성 위치"},
    {"JS_ADDRESSING_LABEL", "WS-Addressing"},
    {"JS_PRIORITY", "우선순위"}, 
    {"JS_MESSAGEID", "메시지 ID"},
    {"JS_COMPLETION_PERSIST_POLICY", "완료 지속 정책"},
    {"JS_CONFIRM_DELETE", "삭제하시겠습니까?"},
    {"JS_ENABLE", "사용으로 설정"},
    {"JS_INCLUDE_IN_HEADER", "머리글에 포함"},
    {"JS_INCLUDE_IN_MESSAGE", "메시지에 포함"},
    {"JS_QNAME_TOOL_TIP", "{namespace uri}로컬 부분"}

  };

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it when it builds
   * its lookup table, so the rows must be complete before the first lookup against this bundle.
   */
  protected Object[][] getContents() {
    return CONTENTS;
  }
}
