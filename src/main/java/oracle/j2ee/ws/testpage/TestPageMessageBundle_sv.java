/*
 * Supplies the Swedish text for the web service test page, its stress report and its script-side
 * labels as a Java resource bundle. ResourceBundle.getBundle picks this class for a Swedish locale
 * by its name suffix, then calls getContents to build its key lookup when a value is first
 * requested. Each row of the static table pairs a message key with the text to show. A key missing
 * here is looked up in the less specific bundles of the locale chain, ending with the base bundle.
 */
package oracle.j2ee.ws.testpage;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; handleGetObject, getKeys
 * and parent fallback are inherited and work on the table returned. The class name must keep the
 * shared base name plus the _sv suffix, or getBundle will not choose it for Swedish locales.
 */
public class TestPageMessageBundle_sv extends ListResourceBundle {

    /**
     * Each inner array is one entry: index 0 is the String key the calling code asks for, and
     * index 1 is the text shown. Keys must be unique, because when the lookup is built a repeated
     * key keeps only the later value; a null key or value makes the lookup fail with a
     * NullPointerException. Some values end in a space, or in a colon and a space, such as the
     * WSDL usage hint and the error prefixes, and that spacing is returned as part of the string.
     * Two keys may share one text, as the report title and heading do.
     */
    static final Object[][] CONTENTS = {
        {"MSG_TESTPAGE_TOOLS_CRUMB",     "Verktyg"},
        {"MSG_TESTPAGE_WSDL_CRUMB",      "Ange WSDL"},
        {"MSG_TESTPAGE_PAGE_CRUMB",      "Testsida"},
        {"MSG_TESTPAGE_ARCHIVE_CRUMB",   "Testarkiv"},
        {"MSG_TESTPAGE_HEADING",         "Testwebbtjänst"},
        {"MSG_TESTPAGE_RESPONSE_HEADING","Testresultat"},
        {"MSG_TESTPAGE_WSDL_USAGE",      "Ange wsdl-url "},
        
        {"MSG_STRESS_REPORT_TITLE",      "Belastningsrapport"},
        {"MSG_STRESS_REPORT_HEADING",    "Belastningsrapport"},
        {"MSG_STRESS_PROCESS_INFO",      "Processinformation"},
        
        {"MSG_LINK_BACK_TO_TESTING",     "Tillbaka till Test"},
        {"MSG_LINK_TO_TEST_ANOTHER_WSDL",    "Testa ett annat WSDL"},
        {"MSG_LINK_TO_TEST_ANOTHER_PAYLOAD", "Testa samma WSDL igen"},
        
        {"MSG_STRESS_REPORT_OPERATION",      "Åtgärdsnamn"},
        {"MSG_STRESS_REPORT_MESSAGE_SIZE",   "Meddelandestorlek"},
        {"MSG_STRESS_REPORT_PARAMS_HEADING", "Parametrar för belastningstest"},
        {"MSG_STRESS_REPORT_START_DATE",         "Startdatum"},
        {"MSG_STRESS_REPORT_ACTUAL_DURATION",    "Faktisk anropslängd"},
        {"MSG_STRESS_REPORT_NUM_THREADS",        "Antal samtidiga trådar"},
        {"MSG_STRESS_REPORT_NUM_LOOPS",          "Antal slingor"},
        {"MSG_STRESS_REPORT_DELAY",              "Fördröjning mellan anrop"},
        {"MSG_STRESS_REPORT_CLEAR_STATS",            "Rensa statistik"},
        
        {"MSG_STRESS_REPORT_AGGREGATE",      "Sammanlagd anropsrapport"},
        {"MSG_STRESS_REPORT_COUNT",          "Antal"},
        {"MSG_STRESS_REPORT_AVERAGE",        "Medelvärde"},
        {"MSG_STRESS_REPORT_MIN",            "Min"},
        {"MSG_STRESS_REPORT_MAX",            "Max"},
        {"MSG_STRESS_REPORT_RATE",           "Poängsätt"},
        
        {"MSG_STRESS_REPORT_DETAILED",       "Detaljerad anropsrapport"},
        {"MSG_STRESS_REPORT_THREAD_OR_LOOP", "Tråd/slinga"},
        {"MSG_STRESS_REPORT_TIME",           "Tid"},
        {"MSG_STRESS_REPORT_MILLISEC",       "ms"},
        {"MSG_STRESS_REPORT_IPERSEC",        "a/s"},
        
        {"MSG_STRESS_INFO_NUM_THREADS",      "Antal samtidiga trådar"},
        {"MSG_STRESS_INFO_THREADS_COUNT",    "(trådar)"},
        {"MSG_STRESS_NUM_LOOPS",              "Antal slingor"},
        {"MSG_STRESS_LOOPS_COUNT",            "(slingor)"},
        {"MSG_STRESS_DELAY",                  "Fördröjning"},
        {"MSG_STRESS_DELAY_COUNT",            "(millisekunder)"},
        {"MSG_STRESS_PERFORM_HEADING",        "Utför belastningstest"},
	{"MSG_NO_RESPONSE_MESSAGE", "Inget svarsmeddelande"},
    {"MSG_NO_MESSAGE_TO_SEND", "Det finns inget SOAP-meddelande att skicka"},
    {"MSG_CONFIRM_TEST_DELETE", "Borttagning av lagrat test"},
    {"MSG_WARN_CHANGE_LOSS", "Obs! Innehållet i XML-källvyn kommer inte att återspeglas i HTML-formulärvyn"},

// standard labels
        {"LABEL_TESTPAGE_ENDPOINT_URL",        "URL-adress för slutpunkt"},
        {"LABEL_TESTPAGE_PORT",                "Port"},
        {"LABEL_TESTPAGE_OPERATION",           "Åtgärd"},
        {"LABEL_TESTPAGE_EDIT_AS",             "Redigera som"},

        {"LABEL_TESTPAGE_HTTP_AUTHENTICATION", "HTTP-autentisering"},
        {"LABEL_TESTPAGE_USER_NAME",           "Användarnamn"},
        {"LABEL_TESTPAGE_PASSWORD",            "Lösenord"},
        
        {"LABEL_TESTPAGE_SOAP_ACTION",         "SOAP-aktivitet"},
        {"LABEL_TESTPAGE_SAVE_TEST",           "Spara test"},
        {"LABEL_TESTPAGE_SAVE_TEST_NAME",      "Namn"},
        {"LABEL_TESTPAGE_SAVE_TEST_DESCRIPTION","Beskrivning"},

        {"LABEL_SHOW_TRANSPORT_FEATURES", "Visa transportinformation"},
        {"LABEL_TESTPAGE_THROUGH_SOAP", "Via SOAP"},
        {"LABEL_TESTPAGE_THROUGH_JAVA", "Via Java Delivery API"},
        {"LABEL_TESTPAGE_SUBMIT_QUERY", "Skicka fråga"},
        {"LABEL_TESTPAGE_INVOKE", "Anropa"},
        {"LABEL_TESTPAGE_POST_XML_MESSAGE", "Lägg in XML-meddelande"},
        {"LABEL_TESTPAGE_VIEW", "Visa"},
        {"LABEL_TESTPAGE_FORMATTED_XML", "Formaterad XML"},
        {"LABEL_TESTPAGE_RAW_XML", "Rå XML"},
        {"LABEL_TESTPAGE_HELP", "Hjälp"},
        {"LABEL_TESTPAGE_HELP_SCHEMA_FORMATS", "XML-schematypsformat"},

// option tags
        {"SELECT_TESTPAGE_HTML_FORM", "HTML-formulär"},
        {"SELECT_TESTPAGE_XML_SOURCE", "XML-källa"},

// error messages
        {"ERROR_TESTPAGE_ERROR_OCCURED",           "Ett fel har inträffat: "},
    {"ERROR_TESTPAGE_NO_SOAP_PORT", "Kunde inte hitta någon godkänd SOAP-port att testa. Kontrollera angiven WSDL"},
    {"ERROR_TESTPAGE_CANNOT_TEST_OP", "Kan inte testa den valda åtgärden: "},
    {"ERROR_TESTPAGE_CANNOT_FIND_OPERATION", "Fel vid försök att hitta åtgärd att testa. Kontrollera angiven WSDL."},
    {"ERROR_TESTPAGE_NO_WSDL_URL", "Ogiltig WSDL URL"},
    {"ERROR_TESTPAGE_SSL", "SSL-fel: "},
    {"ERROR_TESTPAGE_INVALID_FORM_VALUES", "Alla formulärvärden är inte giltiga."},
    { "ERROR_TESTPAGE_INVALID_MESSAGE", "Ange ett giltigt SOAP-meddelande för utskick." },

//web service java script strings

    { "JS_RELIABILITY_LABEL", "Pålitlig meddelandehantering" },
    { "JS_RELIABILITY_DUP_ELIM", "Dubbletteliminering" },
    { "JS_RELIABILITY_GUARANTEED", "Garanterad leverans" },
    { "JS_RELIABILITY_REPLY_TO", "URL-adress för svar" },
    { "JS_RELIABILITY_REPLY_PATTERN", "Svarsmönster" },

    { "JS_SECURITY_LABEL", "WS-säkerhet" },
    { "JS_SECURITY_USER_NAME", "Användarnamn" },
    { "JS_SECURITY_PASSWORD", "Lösenord" },

    { "JS_OWSM_AGENT_LABEL", "OWSM-agent" },
    { "JS_OWSM_AGENT_CONFIG_LOC", "Placering för konfiguration" },
    
    { "JS_ADDRESSING_LABEL", "WS-adressering" },
    { "JS_PRIORITY", "prioritet" },
    { "JS_MESSAGEID", "Meddelande-ID" },

    { "JS_COMPLETION_PERSIST_POLICY", "beständighetsregel för slutförande" },

    { "JS_CONFIRM_DELETE", "Vill du verkligen ta bort?" },
    { "JS_ENABLE", "Aktivera" },
    { "JS_INCLUDE_IN_HEADER", "Inkludera i sidhuvud" },
    { "JS_INCLUDE_IN_MESSAGE", "Inkludera i meddelande" },
    { "JS_QNAME_TOOL_TIP", "{namnområdes-uri}lokal del" },
    };

 
    /**
     * The ListResourceBundle superclass calls this when it first needs a key, so page code does
     * not call it directly but goes through getString or getObject on the bundle.
     */
    protected Object[][] getContents() {
        // Returns the shared static array itself, not a new one, so every instance of this bundle
        // reads the same rows.
        return CONTENTS;
    }

}
