/*
 * Supplies the Spanish (Spain) texts for the web-service test page and the stress-test report as a
 * ListResourceBundle. ResourceBundle.getBundle selects this class by its _es_ES suffix, and
 * ListResourceBundle reads the key/value array from getContents on first use. Callers then look up
 * each heading, label, error or script text by its string key, and a key missing here is searched
 * for in the parent bundles.
 */
package oracle.j2ee.ws.testpage;

import java.util.ListResourceBundle;

/**
 * Only a locale with language es and country ES reaches this class directly. For es_MX, getBundle
 * tries the base name plus _es_MX, then _es, then no suffix, so these texts are not used. For
 * es_ES, a bundle found for plain _es or for the base name sits behind this one as its parent and
 * answers keys absent here.
 */
public class TestPageMessageBundle_es_ES extends ListResourceBundle
{
    static final Object[][] CONTENTS = 
    {
        {"MSG_TESTPAGE_TOOLS_CRUMB", "Herramientas"},
        {"MSG_TESTPAGE_WSDL_CRUMB", "Introducir WSDL"},
        {"MSG_TESTPAGE_PAGE_CRUMB", "P\u00E1gina de Prueba"},
        {"MSG_TESTPAGE_ARCHIVE_CRUMB", "Archivo de Prueba"},
        {"MSG_TESTPAGE_HEADING", "Probar Servicio Web"},
        {"MSG_TESTPAGE_RESPONSE_HEADING", "Resultado de la Prueba"},
        {"MSG_TESTPAGE_WSDL_USAGE", "Introduzca la direcci\u00f3n URL de WSDL "},
	{"MSG_STRESS_REPORT_TITLE", "Informe de Esfuerzo"},
        {"MSG_STRESS_REPORT_HEADING", "Informe de Esfuerzo"},
        {"MSG_STRESS_PROCESS_INFO", "Informaci\u00f3n del Proceso"},
	{"MSG_LINK_BACK_TO_TESTING", "Volver a Prueba"},
	{"MSG_LINK_TO_TEST_ANOTHER_WSDL", "Probar Otro WSDL"},
	{"MSG_LINK_TO_TEST_ANOTHER_PAYLOAD", "Volver a Probar Mismo WSDL"},
	{"MSG_STRESS_REPORT_OPERATION", "Nombre de la Operaci\u00f3n"},
	{"MSG_STRESS_REPORT_MESSAGE_SIZE", "Tama\u00f1o del Mensaje"},
	{"MSG_STRESS_REPORT_PARAMS_HEADING", "Par\u00E1metros de la Prueba de Esfuerzo"},
	{"MSG_STRESS_REPORT_START_DATE", "Fecha de Inicio"},
	{"MSG_STRESS_REPORT_ACTUAL_DURATION", "Duraci\u00f3n Real de Llamada"},
	{"MSG_STRESS_REPORT_NUM_THREADS", "N\u00famero de Threads Simult\u00e1neos"},
	{"MSG_STRESS_REPORT_NUM_LOOPS", "N\u00famero de Bucles"},
	{"MSG_STRESS_REPORT_DELAY", "Retraso entre Llamadas"},
	{"MSG_STRESS_REPORT_CLEAR_STATS", "Limpiar Estad\u00EDsticas"},
	{"MSG_STRESS_REPORT_AGGREGATE", "Informe Agregado de Llamada"},
	{"MSG_STRESS_REPORT_COUNT", "Recuento"},
	{"MSG_STRESS_REPORT_AVERAGE", "Media"},
        {"MSG_STRESS_REPORT_MIN", "M\u00ednimo"},
        {"MSG_STRESS_REPORT_MAX", "M\u00e1ximo"},
	{"MSG_STRESS_REPORT_RATE", "Ratio"},
	{"MSG_STRESS_REPORT_DETAILED", "Informe Detallado de Llamada"},
	{"MSG_STRESS_REPORT_THREAD_OR_LOOP", "Thread/Bucle"},
	{"MSG_STRESS_REPORT_TIME", "Hora"},
	{"MSG_STRESS_REPORT_MILLISEC", "milisegundo"},
	{"MSG_STRESS_REPORT_IPERSEC", "llamadas/segundo"},
	{"MSG_STRESS_INFO_NUM_THREADS", "N\u00famero de Threads Simult\u00e1neos"},
	{"MSG_STRESS_INFO_THREADS_COUNT", "(threads)"},
	{"MSG_STRESS_NUM_LOOPS", "N\u00famero de Bucles"},
	{"MSG_STRESS_LOOPS_COUNT", "(bucles)"},
	{"MSG_STRESS_DELAY", "Retraso"},
	{"MSG_STRESS_DELAY_COUNT", "(milisegundos)"},
	{"MSG_STRESS_PERFORM_HEADING", "Realizar Prueba de Refuerzo"},
        {"MSG_NO_RESPONSE_MESSAGE", "Ning\u00fan Mensaje de Respuesta"},
        {"MSG_NO_MESSAGE_TO_SEND", "Ning\u00fan Mensaje de SOAP para Enviar"},
        {"MSG_CONFIRM_TEST_DELETE", "Suprimiendo Prueba Almacenada"},
        {"MSG_WARN_CHANGE_LOSS", "Nota: El contenido de la vista de origen XML no se reflejar\u00E1 en la vista de pantalla HTML"},
        {"LABEL_TESTPAGE_ENDPOINT_URL", "URL de Punto Final"},
        {"LABEL_TESTPAGE_PORT", "Puerto"},
        {"LABEL_TESTPAGE_OPERATION", "Operaci\u00f3n"},
        {"LABEL_TESTPAGE_EDIT_AS", "Editar como"},
        {"LABEL_TESTPAGE_HTTP_AUTHENTICATION", "Autenticaci\u00f3n HTTP"},
        {"LABEL_TESTPAGE_USER_NAME", "Nombre de Usuario"},
        {"LABEL_TESTPAGE_PASSWORD", "Contrase\u00f1a"},
        {"LABEL_TESTPAGE_SOAP_ACTION", "Acci\u00f3n de SOAP"},
        {"LABEL_TESTPAGE_SAVE_TEST", "Guardar Prueba"},
        {"LABEL_TESTPAGE_SAVE_TEST_NAME", "Nombre"},
        {"LABEL_TESTPAGE_SAVE_TEST_DESCRIPTION", "Descripci\u00f3n"},
        {"LABEL_SHOW_TRANSPORT_FEATURES", "Mostrar Informaci\u00f3n de Transporte"},
        {"LABEL_TESTPAGE_THROUGH_SOAP", "Mediante SOAP"},
        {"LABEL_TESTPAGE_THROUGH_JAVA", "Mediante API de Entrega Java"},
        {"LABEL_TESTPAGE_SUBMIT_QUERY", "Enviar Consulta"},
        {"LABEL_TESTPAGE_INVOKE", "Llamar"},
        {"LABEL_TESTPAGE_POST_XML_MESSAGE", "Publicar Mensaje XML"},
        {"LABEL_TESTPAGE_VIEW", "Ver"},
        {"LABEL_TESTPAGE_FORMATTED_XML", "XML con Formato"},
        {"LABEL_TESTPAGE_RAW_XML", "XML sin Formato"},
        {"LABEL_TESTPAGE_HELP", "Ayuda"},
        {"LABEL_TESTPAGE_HELP_SCHEMA_FORMATS", "Formatos de Tipo de Esquema XML"},
        {"SELECT_TESTPAGE_HTML_FORM", "Pantalla HTML"},
        {"SELECT_TESTPAGE_XML_SOURCE", "C\u00f3digo XML"},
        {"ERROR_TESTPAGE_ERROR_OCCURED", "Se ha producido un error: "},
        {"ERROR_TESTPAGE_NO_SOAP_PORT", "No se ha encontrado ning\u00fan puerto SOAP soportado para probar. Valide WSDL"},
        {"ERROR_TESTPAGE_CANNOT_TEST_OP", "No se puede probar la operaci\u00f3n seleccionada : "},
        {"ERROR_TESTPAGE_CANNOT_FIND_OPERATION", "Se ha producido un error al buscar una operaci\u00f3n para probar. Valide WSDL."},
        {"ERROR_TESTPAGE_NO_WSDL_URL", "Direcci\u00f3n URL de WSDL no v\u00E1lida"},
        {"ERROR_TESTPAGE_SSL", "Error de SSL: "},
        {"ERROR_TESTPAGE_INVALID_FORM_VALUES", "No todos los valores de pantalla son v\u00E1lidos."},
        {"ERROR_TESTPAGE_INVALID_MESSAGE", "Especifique un mensaje SOAP v\u00E1lido para ejecutar."},
        { "JS_RELIABILITY_LABEL", "Mensajes Fiables"},
        { "JS_RELIABILITY_DUP_ELIM", "Eliminaci\u00f3n de Duplicaci\u00F3n"},
        { "JS_RELIABILITY_GUARANTEED", "Entrega Garantizada"},
        { "JS_RELIABILITY_REPLY_TO", "Responder a URL"},
        { "JS_RELIABILITY_REPLY_PATTERN", "Patr\u00F3n de Respuesta"},
        { "JS_SECURITY_LABEL", "Seguridad de WS"},
        { "JS_SECURITY_USER_NAME", "Usuario"},
        { "JS_SECURITY_PASSWORD", "Contrase\u00F1a"},
        { "JS_OWSM_AGENT_LABEL", "Agente OWSM"},
        { "JS_OWSM_AGENT_CONFIG_LOC", "Ubicaci\u00F3n de Configuraci\u00F3n"},
        { "JS_ADDRESSING_LABEL", "WS-Addressing"},
        { "JS_PRIORITY", "prioridad"},
        { "JS_MESSAGEID", "Identificador de Mensaje"},
        { "JS_COMPLETION_PERSIST_POLICY", "pol\u00EDtica de persistencia de finalizaci\u00f3n"},
        { "JS_CONFIRM_DELETE", "\u00BFEst\u00E1 seguro de que desea suprimir?"},
        { "JS_ENABLE", "Activar"},
        { "JS_INCLUDE_IN_HEADER", "Incluir en Cabecera"},
        { "JS_INCLUDE_IN_MESSAGE", "Incluir en Mensaje"},
        { "JS_QNAME_TOOL_TIP", "{uri de espacio de nombres}parte local"}
    };
    
    /**
     * Hands back the static array itself. ListResourceBundle calls this when it builds its lookup
     * table on first access, and a null row, key or value at that point raises a
     * NullPointerException instead of loading the bundle.
     */
    protected Object[][] getContents() {
        // The same array object is returned on each call, so every bundle instance of this class
        // draws its texts from one shared table.
        return CONTENTS;
    }
}
