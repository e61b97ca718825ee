/*
 * Supplies the Brazilian Portuguese (pt_BR) strings for the web service test page, the stress-test
 * report and their error messages, as a java.util.ListResourceBundle. ResourceBundle.getBundle
 * with a Locale whose language is "pt" and country is "BR" resolves to this class through the
 * "_pt_BR" suffix. On the first lookup, ListResourceBundle takes the pairs from getContents and
 * indexes them, and every later getString call reads that index. Its keys match the Korean
 * bundle's keys row for row, so the page shows the same set of texts in either language.
 */
package oracle.j2ee.ws.testpage;

import java.util.ListResourceBundle;

/**
 * testPageMessageBundle for pt_BR language
 */
public class TestPageMessageBundle_pt_BR extends ListResourceBundle {

  /**
   * Each row pairs a lookup key with its Brazilian Portuguese text. The keys must stay identical
   * to those in the other locale bundles, because callers ask for a key by name and a key spelled
   * differently here is not found in this bundle. In that case the lookup goes on to the parent
   * bundle if one is linked, or getString throws MissingResourceException. A null key or value
   * makes ListResourceBundle throw NullPointerException when it loads the table. Values that end
   * in ":" or ": " (ERROR_TESTPAGE_ERROR_OCCURED, ERROR_TESTPAGE_SSL) should keep that ending for
   * any text placed after them. The JS_QNAME_TOOL_TIP value keeps its braces, which are part of
   * the displayed text.
   */
  static final Object[][] CONTENTS = {
    {"MSG_TESTPAGE_TOOLS_CRUMB", "Ferramentas"},
    {"MSG_TESTPAGE_WSDL_CRUMB", "Informar WSDL"}, 
    {"MSG_TESTPAGE_PAGE_CRUMB", "Página de Teste"}, 
    {"MSG_TESTPAGE_ARCHIVE_CRUMB", "Testar Archive"}, 
    {"MSG_TESTPAGE_HEADING", "Testar Web Service"},
    {"MSG_TESTPAGE_RESPONSE_HEADING", "Resultado do Teste"},
    {"MSG_TESTPAGE_WSDL_USAGE", "Inserir url do wsdl"},
    {"MSG_STRESS_REPORT_TITLE", "Relatório de Stress"},
    {"MSG_STRESS_REPORT_HEADING", "Relatório de Stress"},
    {"MSG_STRESS_PROCESS_INFO", "Informações sobre o Processo"},  
    {"MSG_LINK_BACK_TO_TESTING", "Voltar para Teste"},
    {"MSG_LINK_TO_TEST_ANOTHER_WSDL", "Testar outro WSDL"},
    {"MSG_LINK_TO_TEST_ANOTHER_PAYLOAD", "Testar mesmo WSDL novamente"},
    {"MSG_STRESS_REPORT_OPERATION", "Nome da Operação"},
    {"MSG_STRESS_REPORT_MESSAGE_SIZE", "Tamanho da Mensagem"},
    {"MSG_STRESS_REPORT_PARAMS_HEADING", "Parâmetros de Teste de Stress"},
    {"MSG_STRESS_REPORT_START_DATE", "Data Inicial"},
    {"MSG_STRESS_REPORT_ACTUAL_DURATION", "Duração Real da Chamada"},
    {"MSG_STRESS_REPORT_NUM_THREADS", "Número de threads concorrentes"},
    {"MSG_STRESS_REPORT_NUM_LOOPS", "Número de loops"},
    {"MSG_STRESS_REPORT_DELAY", "Atraso entre as chamadas"},
    {"MSG_STRESS_REPORT_CLEAR_STATS", "Limpar Estatísticas"},
    {"MSG_STRESS_REPORT_AGGREGATE", "Relatório Agregado de Chamadas"},
    {"MSG_STRESS_REPORT_COUNT", "Contagem"},
     {"MSG_STRESS_REPORT_AVERAGE", "Média"},
    {"MSG_STRESS_REPORT_MIN", "Mín."},
    {"MSG_STRESS_REPORT_MAX", "Máx."},
    {"MSG_STRESS_REPORT_RATE", "Taxa"},
    {"MSG_STRESS_REPORT_DETAILED", "Relatório Detalhado de Chamadas"},
    {"MSG_STRESS_REPORT_THREAD_OR_LOOP", "Thread/Loop"},
    {"MSG_STRESS_REPORT_TIME", "Hora"},
    {"MSG_STRESS_REPORT_MILLISEC", "ms"},
    {"MSG_STRESS_REPORT_IPERSEC", "i/s"},
    {"MSG_STRESS_INFO_NUM_THREADS", "Número de Threads Concorrentes"},
    {"MSG_STRESS_INFO_THREADS_COUNT", "(threads)"},
    {"MSG_STRESS_NUM_LOOPS", "Número de Loops"},
    {"MSG_STRESS_LOOPS_COUNT", "(loops)"},
    {"MSG_STRESS_DELAY", "Atraso"},
    {"MSG_STRESS_DELAY_COUNT", "(milissegundos)"},
    {"MSG_STRESS_PERFORM_HEADING", "Executar teste de stress"},
    {"MSG_NO_RESPONSE_MESSAGE", "Não há mensagem de resposta"},
    {"MSG_NO_MESSAGE_TO_SEND", "Não há Mensagem SOAP a ser enviada"},
    {"MSG_CONFIRM_TEST_DELETE", "Deletando Teste armazenado"},
    {"MSG_WARN_CHANGE_LOSS", "Observação: o conteúdo da view de origem XML não se refletirá na view de form HTML"},
    
    {"LABEL_TESTPAGE_ENDPOINT_URL", "URL de Ponto Final"},
    {"LABEL_TESTPAGE_PORT", "Porta"},
    {"LABEL_TESTPAGE_OPERATION", "Operação"},
    {"LABEL_TESTPAGE_EDIT_AS", "Editar Como"},
    {"LABEL_TESTPAGE_HTTP_AUTHENTICATION", "Autenticação HTTP"},
    {"LABEL_TESTPAGE_USER_NAME", "Nome do Usuário"},
    {"LABEL_TESTPAGE_PASSWORD", "Senha"},
    {"LABEL_TESTPAGE_SOAP_ACTION", "Ação SOAP"},
    {"LABEL_TESTPAGE_SAVE_TEST", "Salvar Teste"},
    {"LABEL_TESTPAGE_SAVE_TEST_NAME", "Nome"},
    {"LABEL_TESTPAGE_SAVE_TEST_DESCRIPTION", "Descrição"},
    {"LABEL_SHOW_TRANSPORT_FEATURES", "Mostrar Info Transporte"},
    {"LABEL_TESTPAGE_THROUGH_SOAP", "Através de SOAP"},
    {"LABEL_TESTPAGE_THROUGH_JAVA", "Através de API de Entrega Java"},
    {"LABEL_TESTPAGE_SUBMIT_QUERY", "Submeter Consulta"},
    {"LABEL_TESTPAGE_INVOKE", "Chamar"},
    {"LABEL_TESTPAGE_POST_XML_MESSAGE", "Publicar Mensagem XML"},
    {"LABEL_TESTPAGE_VIEW", "Exibir"},
    {"LABEL_TESTPAGE_FORMATTED_XML", "XML Formatado"},
    {"LABEL_TESTPAGE_RAW_XML", "XML Bruto"},
    {"LABEL_TESTPAGE_HELP", "Ajuda"},
    {"LABEL_TESTPAGE_HELP_SCHEMA_FORMATS", "Formatos do Tipo de Esquema XML"},
    
    {"SELECT_TESTPAGE_HTML_FORM", "Form HTML"},
    {"SELECT_TESTPAGE_XML_SOURCE", "Origem XML"},
      
    {"ERROR_TESTPAGE_ERROR_OCCURED", "Ocorreu um erro:"},
    {"ERROR_TESTPAGE_NO_SOAP_PORT", "Nenhuma Porta SOAP suportada foi encontrada para fazer o teste. Valide o WSDL"},
    {"ERROR_TESTPAGE_CANNOT_TEST_OP", "Não é possível testar a operação selecionada:"}, 
    {"ERROR_TESTPAGE_CANNOT_FIND_OPERATION", "Erro ao localizar a operação que será testada. Valide o WSDL."}, 
    {"ERROR_TESTPAGE_NO_WSDL_URL", "URL de WSDL Inválido"},
    {"ERROR_TESTPAGE_SSL", "Erro de SSL: "},
    {"ERROR_TESTPAGE_INVALID_FORM_VALUES", "Nem todos os valores do form são válidos."},
    {"ERROR_TESTPAGE_INVALID_MESSAGE", "Especifique uma mensagem SOAP válida a ser submetida."},
    
    {"JS_RELIABILITY_LABEL", "Mensagem Confiável"},
    {"JS_RELIABILITY_DUP_ELIM", "Eliminação Duplicada"},
    {"JS_RELIABILITY_GUARANTEED", "Entrega Garantida"},
    {"JS_RELIABILITY_REPLY_TO", "Responder Para URL"},
    {"JS_RELIABILITY_REPLY_PATTERN", "Padrão de Resposta"},
    {"JS_SECURITY_LABEL", "Segurança WS"},
    {"JS_SECURITY_USER_NAME", "Nome do Usuário"},
    {"JS_SECURITY_PASSWORD", "Senha"},
    {"JS_OWSM_AGENT_LABEL", "Agente OWSM"},
    {"JS_OWSM_AGENT_CONFIG_LOC", "Localização da Configuração"},
    {"JS_ADDRESSING_LABEL", "Endereçamento WS"},
    {"JS_PRIORITY", "prioridade"}, 
    {"JS_MESSAGEID", "MessageID"},
    {"JS_COMPLETION_PERSIST_POLICY", "política de persistência concluída"},
    {"JS_CONFIRM_DELETE", "Tem certeza de que deseja excluir?"},
    {"JS_ENABLE", "Ativar"},
    {"JS_INCLUDE_IN_HEADER", "Incluir no Cabeçalho"},
    {"JS_INCLUDE_IN_MESSAGE", "Incluir na Mensagem"},
    {"JS_QNAME_TOOL_TIP", "{namespace uri}local part"}

  };

  /**
   * Hands ListResourceBundle the static array itself on the first lookup of this bundle. Because
   * getBundle caches loaded bundles, the array is normally read only once per class loader and
   * locale. Any change made to its rows after that first lookup does not reach the lookup table
   * already built.
   */
  protected Object[][] getContents() {
    return CONTENTS;
  }
}
