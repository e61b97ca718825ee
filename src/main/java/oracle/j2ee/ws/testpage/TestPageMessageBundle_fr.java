/*
 * Supplies French display text for the web service test page: message, label, error and script
 * strings keyed by constant names. The JDK's ResourceBundle.getBundle loads this class by its _fr
 * suffix when asked for a French locale. It calls getContents once and answers getString and
 * getObject from a map built from the returned pairs. Keys not defined here fall back to the base
 * bundle of the same family, if one exists.
 */
package oracle.j2ee.ws.testpage;

import java.util.ListResourceBundle;

/**
 * The class name must stay TestPageMessageBundle_fr in this package, because getBundle builds the
 * class name from the family name plus the locale suffix. Renaming it would make French lookups
 * quietly fall back to another bundle. The class must also be public with a usable no-argument
 * constructor (here the implicit one) so getBundle can create it reflectively.
 */
public class TestPageMessageBundle_fr
extends ListResourceBundle {

  static final Object[][] CONTENTS = {

    { "MSG_TESTPAGE_TOOLS_CRUMB", "Outils" }, 

    { "MSG_TESTPAGE_WSDL_CRUMB", "Saisir un WSDL" }, 

    { "MSG_TESTPAGE_PAGE_CRUMB", "Page de test" }, 

    { "MSG_TESTPAGE_ARCHIVE_CRUMB", "Archive de test" }, 

    { "MSG_TESTPAGE_HEADING", "Tester un service Web" }, 

    { "MSG_TESTPAGE_RESPONSE_HEADING", "R\u00E9sultat du test" }, 

    { "MSG_TESTPAGE_WSDL_USAGE", "Saisir une URL WSDL " }, 

    { "MSG_STRESS_REPORT_TITLE", "Rapport de test avec une charge \u00E9lev\u00E9e" }, 

    { "MSG_STRESS_REPORT_HEADING", "Rapport de test avec une charge \u00E9lev\u00E9e" }, 

    { "MSG_STRESS_PROCESS_INFO", "Informations sur le processus" }, 

    { "MSG_LINK_BACK_TO_TESTING", "Retour au test" }, 

    { "MSG_LINK_TO_TEST_ANOTHER_WSDL", "Tester un autre WSDL" }, 

    { "MSG_LINK_TO_TEST_ANOTHER_PAYLOAD", "Retester le m\u00EAme WSDL" }, 

    { "MSG_STRESS_REPORT_OPERATION", "Nom d'op\u00E9ration" }, 

    { "MSG_STRESS_REPORT_MESSAGE_SIZE", "Taille du message" }, 

    { "MSG_STRESS_REPORT_PARAMS_HEADING", "Param\u00E8tres de test avec une charge \u00E9lev\u00E9e" }, 

    { "MSG_STRESS_REPORT_START_DATE", "Date de d\u00E9but" }, 

    { "MSG_STRESS_REPORT_ACTUAL_DURATION", "Dur\u00E9e r\u00E9elle d'appel" }, 

    { "MSG_STRESS_REPORT_NUM_THREADS", "Nombre de threads simultan\u00E9s" }, 

    { "MSG_STRESS_REPORT_NUM_LOOPS", "Nombre de boucles" }, 

    { "MSG_STRESS_REPORT_DELAY", "D\u00E9lai entre appels" }, 

    { "MSG_STRESS_REPORT_CLEAR_STATS", "Effacer les statistiques" }, 

    { "MSG_STRESS_REPORT_AGGREGATE", "Rapport d'appel - Valeurs agr\u00E9g\u00E9es" }, 

    { "MSG_STRESS_REPORT_COUNT", "Nombre" }, 

    { "MSG_STRESS_REPORT_AVERAGE", "Moyenne" }, 

    { "MSG_STRESS_REPORT_MIN", "Min." }, 

    { "MSG_STRESS_REPORT_MAX", "Max." }, 

    { "MSG_STRESS_REPORT_RATE", "Taux" }, 

    { "MSG_STRESS_REPORT_DETAILED", "Rapport d'appel - Valeurs d\u00E9taill\u00E9es" }, 

    { "MSG_STRESS_REPORT_THREAD_OR_LOOP", "Thread/Boucle" }, 

    { "MSG_STRESS_REPORT_TIME", "Heure" }, 

    { "MSG_STRESS_REPORT_MILLISEC", "ms" }, 

    { "MSG_STRESS_REPORT_IPERSEC", "i/s" }, 

    { "MSG_STRESS_INFO_NUM_THREADS", "Nombre de threads simultan\u00E9s" }, 

    { "MSG_STRESS_INFO_THREADS_COUNT", "(threads)" }, 

    { "MSG_STRESS_NUM_LOOPS", "Nombre de boucles" }, 

    { "MSG_STRESS_LOOPS_COUNT", "(boucles)" }, 

    { "MSG_STRESS_DELAY", "D\u00E9lai" }, 

    { "MSG_STRESS_DELAY_COUNT", "(millisecondes)" }, 

    { "MSG_STRESS_PERFORM_HEADING", "Effectuer un test avec une charge \u00E9lev\u00E9e" }, 

    { "MSG_NO_RESPONSE_MESSAGE", "Absence de message de r\u00E9ponse" }, 

    { "MSG_NO_MESSAGE_TO_SEND", "Absence de message SOAP \u00E0 envoyer" }, 

    { "MSG_CONFIRM_TEST_DELETE", "Suppression du test stock\u00E9" }, 

    { "MSG_WARN_CHANGE_LOSS", "Remarque : le contenu de la vue source XML ne se refl\u00E8tera pas dans la vue de panneau HTML" }, 
  
    { "LABEL_TESTPAGE_ENDPOINT_URL", "URL de point d'extr\u00E9mit\u00E9" }, 

    { "LABEL_TESTPAGE_PORT", "Port" }, 

    { "LABEL_TESTPAGE_OPERATION", "Op\u00E9ration" }, 

    { "LABEL_TESTPAGE_EDIT_AS", "Modifier comme" }, 

    { "LABEL_TESTPAGE_HTTP_AUTHENTICATION", "Authentification HTTP" }, 

    { "LABEL_TESTPAGE_USER_NAME", "Nom utilisateur" }, 

    { "LABEL_TESTPAGE_PASSWORD", "Mot de passe" }, 

    { "LABEL_TESTPAGE_SOAP_ACTION", "Action SOAP" }, 

    { "LABEL_TESTPAGE_SAVE_TEST", "Enregistrer le test" }, 

    { "LABEL_TESTPAGE_SAVE_TEST_NAME", "Nom" }, 

    { "LABEL_TESTPAGE_SAVE_TEST_DESCRIPTION", "Description" }, 

    { "LABEL_SHOW_TRANSPORT_FEATURES", "Afficher les informations de transport" },

    { "LABEL_TESTPAGE_THROUGH_SOAP", "Via SOAP" }, 

    { "LABEL_TESTPAGE_THROUGH_JAVA", "Via l'API de transmission Java" }, 

    { "LABEL_TESTPAGE_SUBMIT_QUERY", "Soumettre l'interrogation" }, 

    { "LABEL_TESTPAGE_INVOKE", "Appeler" }, 

    { "LABEL_TESTPAGE_POST_XML_MESSAGE", "Envoyer un message XML" }, 

    { "LABEL_TESTPAGE_VIEW", "Vue" }, 

    { "LABEL_TESTPAGE_FORMATTED_XML", "XML format\u00E9" }, 

    { "LABEL_TESTPAGE_RAW_XML", "XML brut" }, 

    { "LABEL_TESTPAGE_HELP", "Aide" }, 

    { "LABEL_TESTPAGE_HELP_SCHEMA_FORMATS", "Formats de type de sch\u00E9ma XML" }, 

    { "SELECT_TESTPAGE_HTML_FORM", "Panneau HTML" }, 

    { "SELECT_TESTPAGE_XML_SOURCE", "Source XML" }, 

    { "ERROR_TESTPAGE_ERROR_OCCURED", "Une erreur s'est produite :" }, 

    { "ERROR_TESTPAGE_NO_SOAP_PORT", "Aucun port SOAP \u00E0 tester n'a \u00E9t\u00E9 trouv\u00E9. Validez le WSDL." }, 

    { "ERROR_TESTPAGE_CANNOT_TEST_OP", "Impossible de tester l'op\u00E9ration s\u00E9lectionn\u00E9e : " }, 

    { "ERROR_TESTPAGE_CANNOT_FIND_OPERATION", "Erreur lors de la recherche de l'op\u00E9ration \u00E0 tester. Validez le WSDL." }, 

    { "ERROR_TESTPAGE_NO_WSDL_URL", "URL WSDL non valide" }, 

    { "ERROR_TESTPAGE_SSL", "Erreur SSL : " }, 

    { "ERROR_TESTPAGE_INVALID_FORM_VALUES", "Les valeurs de panneau ne sont pas toutes valides." }, 

    { "ERROR_TESTPAGE_INVALID_MESSAGE", "Indiquez un message SOAP valide \u00E0 soumettre." },     

    { "JS_RELIABILITY_LABEL", "Messagerie fiable" }, 

    { "JS_RELIABILITY_DUP_ELIM", "Suppression des doublons" }, 

    { "JS_RELIABILITY_GUARANTEED", "Livraison garantie" }, 

    { "JS_RELIABILITY_REPLY_TO", "R\u00E9pondre \u00E0 l'URL" }, 

    { "JS_RELIABILITY_REPLY_PATTERN", "Mod\u00E8le de r\u00E9ponse" },     

    { "JS_SECURITY_LABEL", "S\u00E9curit\u00E9\u0020WS" }, 

    { "JS_SECURITY_USER_NAME", "Nom utilisateur" }, 

    { "JS_SECURITY_PASSWORD", "Mot de passe" },     

    { "JS_OWSM_AGENT_LABEL", "Agent OWSM" }, 

    { "JS_OWSM_AGENT_CONFIG_LOC", "Emplacement de la configuration" },     

    { "JS_ADDRESSING_LABEL", "Adressage\u0020WS" }, 

    { "JS_PRIORITY", "priorit\u00E9" }, 

    { "JS_MESSAGEID", "ID de message" }, 

    { "JS_COMPLETION_PERSIST_POLICY", "r\u00E8gle de persistance d'ex\u00E9cution" }, 

    { "JS_CONFIRM_DELETE", "Voulez-vous vraiment supprimer ?" },

    { "JS_ENABLE", "Activer" }, 

    { "JS_INCLUDE_IN_HEADER", "Inclure dans l'en-t\u00EAte" }, 

    { "JS_INCLUDE_IN_MESSAGE", "Inclure dans le message" }, 

    { "JS_QNAME_TOOL_TIP", "{URI d'espace de noms}partie locale" }, 
  };

  /**
   * ListResourceBundle calls this on the first lookup and copies the pairs into its own map. Later
   * edits to the array elements do not reach a bundle that is already loaded.
   */
  protected Object[][] getContents() {
    // Returns the static array itself, not a copy, so it is shared by every instance of this class
    // and by any code in the package that reads CONTENTS directly.
    return CONTENTS;
  } 
}
