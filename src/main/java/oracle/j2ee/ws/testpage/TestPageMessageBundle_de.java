/*
 * Supplies the German texts for the web-service test page and the stress-test report as a resource
 * bundle. ResourceBundle.getBundle finds this class by its _de suffix and, through
 * ListResourceBundle, calls getContents to turn the key/value array into a lookup table. Callers
 * then fetch each heading, label, message or error text by its string key, and any key this class
 * lacks is looked up in its parent bundle chain.
 */
package oracle.j2ee.ws.testpage;

import java.util.ListResourceBundle;

/**
 * For base name oracle.j2ee.ws.testpage.TestPageMessageBundle and locale de_DE, getBundle tries
 * the names ending _de_DE, then _de, then no suffix. It uses this class when no _de_DE class
 * exists, and a base bundle found under the unsuffixed name becomes its parent.
 */
public class TestPageMessageBundle_de extends ListResourceBundle
{

    static final Object[][] CONTENTS =
    {
        {"MSG_TESTPAGE_TOOLS_CRUMB", "Werkzeuge"},  
        {"MSG_TESTPAGE_WSDL_CRUMB", "WSDL eingeben"},
        {"MSG_TESTPAGE_PAGE_CRUMB", "Seite testen"},
        {"MSG_TESTPAGE_ARCHIVE_CRUMB", "Archiv testen"},
        {"MSG_TESTPAGE_HEADING", "Web Service testen"},
        {"MSG_TESTPAGE_RESPONSE_HEADING", "Testergebnis"},
        {"MSG_TESTPAGE_WSDL_USAGE", "Geben Sie den WSDL-URL ein"},
	{"MSG_STRESS_REPORT_TITLE", "Stressbericht"},
	{"MSG_STRESS_REPORT_HEADING", "Stressbericht"},	
        {"MSG_STRESS_PROCESS_INFO", "Prozessinformationen"},
	{"MSG_LINK_BACK_TO_TESTING", "Zur\u00fcck zum Test"},
	{"MSG_LINK_TO_TEST_ANOTHER_WSDL", "Andere WSDL testen"},
	{"MSG_LINK_TO_TEST_ANOTHER_PAYLOAD", "Dieselbe WSDL erneut testen"},
	{"MSG_STRESS_REPORT_OPERATION", "Name des Vorgangs"},
	{"MSG_STRESS_REPORT_MESSAGE_SIZE", "Nachrichtengr\u00f6\u00dfe"},
	{"MSG_STRESS_REPORT_PARAMS_HEADING", "Stress-Testparameter"},
	{"MSG_STRESS_REPORT_START_DATE", "Startdatum"},
	{"MSG_STRESS_REPORT_ACTUAL_DURATION", "Tats\u00e4chliche Dauer des Aufrufs"},
	{"MSG_STRESS_REPORT_NUM_THREADS", "Anzahl paralleler Threads"},
	{"MSG_STRESS_REPORT_NUM_LOOPS", "Anzahl der Schleifen"},
	{"MSG_STRESS_REPORT_DELAY", "Verz\u00f6gerung zwischen den Aufrufen"},
	{"MSG_STRESS_REPORT_CLEAR_STATS", "Stat. l\u00f6schen"},
	{"MSG_STRESS_REPORT_AGGREGATE", "Aufruf-Aggregatbericht"},
	{"MSG_STRESS_REPORT_COUNT", "Anzahl"},
	{"MSG_STRESS_REPORT_AVERAGE", "Durchschnitt"},
        {"MSG_STRESS_REPORT_MIN", "Min"},
        {"MSG_STRESS_REPORT_MAX", "Max"},
	{"MSG_STRESS_REPORT_RATE", "Rate"},
	{"MSG_STRESS_REPORT_DETAILED", "Detaillierter Aufrufbericht"},
	{"MSG_STRESS_REPORT_THREAD_OR_LOOP", "Thread/Schleife"},
	{"MSG_STRESS_REPORT_TIME", "Zeit"},
	{"MSG_STRESS_REPORT_MILLISEC", "ms"},
	{"MSG_STRESS_REPORT_IPERSEC", "i/s"},
	{"MSG_STRESS_INFO_NUM_THREADS", "Anzahl paralleler Threads"},
	{"MSG_STRESS_INFO_THREADS_COUNT", "(Threads)"},
	{"MSG_STRESS_NUM_LOOPS", "Anzahl der Schleifen"},
	{"MSG_STRESS_LOOPS_COUNT", "(Schleifen)"},
	{"MSG_STRESS_DELAY", "Verz\u00f6gerung"},
	{"MSG_STRESS_DELAY_COUNT", "(Millisekunden)"},
	{"MSG_STRESS_PERFORM_HEADING", "Stresstest ausf\u00fchren"},
        {"MSG_NO_RESPONSE_MESSAGE", "Keine Response-Nachricht"},
        {"MSG_NO_MESSAGE_TO_SEND", "Keine zu versendende SOAP-Nachricht"},
        {"MSG_CONFIRM_TEST_DELETE", "Gespeicherter Test wird gel\u00f6scht"},
        {"MSG_WARN_CHANGE_LOSS",
              "Hinweis: Der Inhalt der XML-Quellenansicht wird nicht in der Ansicht des HTML-Formulars wiedergegeben"}, 
        {"LABEL_TESTPAGE_ENDPOINT_URL", "Endpunkt-URL"},
        {"LABEL_TESTPAGE_PORT", "Port"},
        {"LABEL_TESTPAGE_OPERATION", "Vorgang"},
        {"LABEL_TESTPAGE_EDIT_AS", "Bearbeiten als"},
        {"LABEL_TESTPAGE_HTTP_AUTHENTICATION", "HTTP-Authentifizierung"},
        {"LABEL_TESTPAGE_USER_NAME", "Benutzername"},
        {"LABEL_TESTPAGE_PASSWORD", "Kennwort"},
        {"LABEL_TESTPAGE_SOAP_ACTION", "SOAP-Aktion"},
        {"LABEL_TESTPAGE_SAVE_TEST", "Test speichern"},
        {"LABEL_TESTPAGE_SAVE_TEST_NAME", "Name"},
        {"LABEL_TESTPAGE_SAVE_TEST_DESCRIPTION", "Beschreibung"},
        {"LABEL_SHOW_TRANSPORT_FEATURES", "Transport-Info anzeigen"},
        {"LABEL_TESTPAGE_THROUGH_SOAP", "\u00dcber SOAP"},
        {"LABEL_TESTPAGE_THROUGH_JAVA", "\u00dcber API f\u00fcr Java-Verteilung"},
        {"LABEL_TESTPAGE_SUBMIT_QUERY", "Abfrage weiterleiten"},
        {"LABEL_TESTPAGE_INVOKE", "Aufrufen"},
        {"LABEL_TESTPAGE_POST_XML_MESSAGE", "XML-Nachricht schicken"},
        {"LABEL_TESTPAGE_VIEW", "Anzeigen"},
        {"LABEL_TESTPAGE_FORMATTED_XML", "Formatiertes XML"},
        {"LABEL_TESTPAGE_RAW_XML", "Reiner XML-Code"},
        {"LABEL_TESTPAGE_HELP", "Hilfe"},
        {"LABEL_TESTPAGE_HELP_SCHEMA_FORMATS", "Formate f\u00fcr XML-Schematypen"},
        {"SELECT_TESTPAGE_HTML_FORM", "HTML-Formular"},
        {"SELECT_TESTPAGE_XML_SOURCE", "XML-Quelle"},
        {"ERROR_TESTPAGE_ERROR_OCCURED", "Es ist ein Fehler aufgetreten:"},
        {"ERROR_TESTPAGE_NO_SOAP_PORT", "Es wurde kein unterst\u00fctzter SOAP-Port f\u00fcr den Test gefunden. Validieren Sie WSDL"},
        {"ERROR_TESTPAGE_CANNOT_TEST_OP", "Ausgew\u00e4hlter Vorgang kann nicht getestet werden: "},
        {"ERROR_TESTPAGE_CANNOT_FIND_OPERATION", "Beim Suchen des zu testenden Vorgangs ist ein Fehler aufgetreten. Validieren Sie WSDL."},
        {"ERROR_TESTPAGE_NO_WSDL_URL", "Ung\u00fcltiger WSDL-URL"},
        {"ERROR_TESTPAGE_SSL", "SSL-Fehler: "},
        {"ERROR_TESTPAGE_INVALID_FORM_VALUES", "Nicht alle Formularwerte sind g\u00fcltig."},
        {"ERROR_TESTPAGE_INVALID_MESSAGE",  "Geben Sie eine g\u00fcltige weiterzuleitende SOAP-Nachricht an."},
        {"JS_RELIABILITY_LABEL",  "Zuverl\u00e4ssiges Messaging"},
        {"JS_RELIABILITY_DUP_ELIM", "Eliminierung von Duplikaten"},
        {"JS_RELIABILITY_GUARANTEED", "Garantierte Zustellung"},
        {"JS_RELIABILITY_REPLY_TO", "Antwort-URL"},
        {"JS_RELIABILITY_REPLY_PATTERN", "Antwortmuster"},
        {"JS_SECURITY_LABEL", "WS-Sicherheit"},
        {"JS_SECURITY_USER_NAME", "Benutzername"},
        {"JS_SECURITY_PASSWORD", "Kennwort"},
        {"JS_OWSM_AGENT_LABEL", "OWSM-Agent"},
        {"JS_OWSM_AGENT_CONFIG_LOC", "Konfigurationsspeicherort"},
        {"JS_ADDRESSING_LABEL",  "WS-Adressierung"},
        {"JS_PRIORITY", "Priorit\u00e4t"},
        {"JS_MESSAGEID", "NachrichtenID"},
        {"JS_COMPLETION_PERSIST_POLICY", "Abschluss persistenter Policy"},
        {"JS_CONFIRM_DELETE", "M\u00f6chten Sie wirklich l\u00f6schen?"},
        {"JS_ENABLE", "Aktivieren"},
        {"JS_INCLUDE_IN_HEADER", "In Header aufnehmen"},
        {"JS_INCLUDE_IN_MESSAGE", "In Nachricht aufnehmen"},
        {"JS_QNAME_TOOL_TIP", "{Namespace-URI} lokaler Teil"}
    };
    
    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle calls this
     * when it first builds its table, so the keys and texts are fixed from that point for the
     * cached bundle.
     */
    protected Object[][] getContents() 
    {
        // A null row, key or value here would make that first table build fail with a
        // NullPointerException instead of loading the bundle.
        return CONTENTS;
    }
}
