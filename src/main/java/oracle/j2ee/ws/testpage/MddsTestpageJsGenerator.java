/*
 * Generates the JavaScript for a web service test page: a browser library of form-editor objects,
 * input validation, repeating-element editing, SOAP invocation and response pretty-printing,
 * followed by one function per port operation that rebuilds the operation's input message as
 * JavaScript prototype objects. generateTestJsWithLib writes a localized string array and the
 * library text, then hands over to generateTestJs. generateTestJs walks each operation's
 * MessagePrototype through the recursive writePart. writePart emits one numbered JS variable per
 * node and links it to its parent with setPart or setAtt calls. Instance state is shared across
 * these calls: a name counter plus two maps that turn a repeated complex type into a
 * WrappedPrototype back-reference instead of endless output.
 */
package oracle.j2ee.ws.testpage;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Locale;

import javax.xml.namespace.QName;

import oracle.j2ee.ws.mdds.AnyPrototype;
import oracle.webservices.mdds.ArrayPrototype;
import oracle.webservices.mdds.AtomicPrototype;
import oracle.webservices.mdds.ComplexPrototype;
import oracle.webservices.mdds.EnumerationPrototype;
import oracle.webservices.mdds.MessagePrototype;
import oracle.webservices.mdds.Prototype;
import oracle.webservices.model.Operation;
import oracle.webservices.model.Port;

/**
 * Instances carry mutable generation state (two maps and a counter) that every generate call reads
 * and replaces, so one instance produces one script at a time and later calls continue its
 * variable numbering.
 */
public class MddsTestpageJsGenerator {
    /**
     * Output sink; every generated line goes through println here in emission order. Nothing in
     * the class flushes or closes it, so the caller owns it.
     */
    private PrintWriter writer;
    /**
     * Keyed by ComplexPrototype instance, with Integer 1 used only as a presence mark. Replaced
     * before each top-level part and attribute of an operation, and after each child of a wrapper
     * element. A second sighting of an instance inside one scope makes isAtRecursionLimit return
     * true.
     */
    private HashMap recursionMap;
    /**
     * Maps a complex type's QName to the JS variable first emitted for it. It is recreated per
     * operation, so WrappedPrototype back-references always name a variable declared inside the
     * same get_operation function. A later emission with the same QName overwrites the entry.
     */
    private HashMap varMap; 
    /**
     * Counter behind getVarName. It is never reset, so names keep rising across operations and
     * across repeated generate calls: var1, var2, and so on. This keeps every name unique within
     * one emitted script.
     */
    private int varIndex = 0;
    /**
     * Prepended to the operation name to form the root editor id. For example, operation getQuote
     * yields ora_testpage_getQuote, and every nested field id and form field name is built by
     * extending that id.
     */
    public static final String OPERATION_PREFIX = "ora_testpage_";

    /**
     * Bundle keys copied into the browser-side string array even though they lack the JS_ prefix
     * that generateMessageBundleArray otherwise filters on.
     */
    private final static String[] EXTRA_BUNDLE_IDS = new String[] {
        "ERROR_TESTPAGE_INVALID_FORM_VALUES",
        "ERROR_TESTPAGE_INVALID_MESSAGE",
    };
    /**
     * Name of the global JS array of localized strings. generateMessageBundleArray fills it and
     * i18nLookup emits reads of it, so both depend on this one constant.
     */
    private static final String TEST_PAGE_BUNDLE_ARRAY_NAME = "tpJSBundle";

    /**
     * Browser helpers for repeating elements. writeOutArrayElement reads the ArrayEditor or
     * WrappedEditor stored as protoEditor on the container with the given id. It builds a child
     * editor whose id is the container id plus the running index, inside a div with suffix _c,
     * then appends that index and a comma to the hidden _indexes input and writes the live count
     * to _length. removeArrayElement undoes one element. Trace: three adds give _indexes 0,1,2,
     * and _length 3; removing element 1 gives 0,2, and 2; the next add uses index 3, so indexes
     * can have gaps.
     */
    static final String MDDS_LIB_FORM_EDITING =
        "function writeOutArrayElement(id){\n    var arrayContent = document.getElementById(id);\n    var editor = arrayContent.protoEditor;\n\n    var arrayElementContainer = document.createElement(\"div\");\n    arrayContent.appendChild(arrayElementContainer);\n    arrayElementContainer.id = id + editor.index + '_c';\n    arrayElementContainer.className = \"testpage-array-element\";\n    var arrayElementEditor = document.createElement(\"span\");\n    arrayElementContainer.appendChild(arrayElementEditor);\n    var arrayChildEditor = editor.childProto.makeEditor(id + editor.index);\n    arrayChildEditor.build(arrayElementEditor);\n\n    if( editor.childProto.kind == \"Atomic\" ) {\n       var span = document.createElement(\"span\");\n       arrayElementContainer.appendChild(span);\n       if( editor.childProto.type == \"xsd:anyType\" ) {\n           span.style.position = \"relative\";\n           span.style.top = \"-20px\";\n       }\n       span.className = \"testpage-simpletype-type-tag\";\n       span.innerHTML = editor.childProto.type;\n    }\n\n    var span = document.createElement(\"span\");\n    arrayElementContainer.appendChild(span);\n    span.className = \"testpage-array-element-tag\";\n    span.innerHTML = '<a class=\"testpage-array-remove\" href=\"javascript:removeArrayElement(\\'' + id + editor.index + '\\')\"><span class=\"alt\">remove</span></a>'\n    arrayElementContainer.child_index = editor.index;\n    var inputHiddenIndexes = document.getElementById(id + \"_indexes\");\n    inputHiddenIndexes.value = inputHiddenIndexes.value + editor.index + \",\";\n    editor.index = editor.index + 1;\n    editor.array_length = editor.array_length + 1;\n    var inputHiddenLength = document.getElementById(id + \"_length\");\n    inputHiddenLength.value = editor.array_length;\n}\n\nfunction removeArrayElement(id) {\n    var arrayElement = document.getElementById(id + '_c');\n    var parentElement = arrayElement.parentNode;\n    var parentId = parentElement.id;\n    parentElement.removeChild(arrayElement);\n    var inputHiddenLength = document.getElementById(parentId + \"_length\");\n    parentElement.protoEditor.array_length = parentElement.protoEditor.array_length -1;\n    inputHiddenLength.value = parentElement.protoEditor.array_length;\n    var inputHiddenIndexes = document.getElementById(parentId + \"_indexes\");\n    inputHiddenIndexes.value = inputHiddenIndexes.value.replace(arrayElement.child_index + \",\", \"\");\n}\n\nfunction toggleInput(checkBox, inputField) {\n    var inBox = document.getElementById(inputField);\n    if (checkBox.checked == 1) {\n        inBox.disabled = false;\n        inBox.style.display = \"\";\n    } else {\n        inBox.disabled = true;\n        inBox.style.display = \"none\";\n    }\n}\n\nfunction setInvisible(id) {\n    var inBox = document.getElementById(id);\n    inBox.style.display = \"none\";\n    var cbName = id + \"_cb\";\n    var chBox = document.getElementById(cbName);\n    chBox.checked = false;\n}\n\nfunction setOptionalChecked(id) {\n    var cbName = id + \"_cb\";\n    var chBox = document.getElementById(cbName);\n    chBox.checked = true;\n}\nfunction setDisabled(id) {\n    var inBox = document.getElementById(id);\n    inBox.disabled = true;\n}\n\nfunction toggleDisabled(checkBox, inputField) {\n    var inBox = document.getElementById(inputField);\n    if (checkBox.checked == 1) {\n        inBox.disabled = false;\n    } else {\n        inBox.disabled = true;\n    }\n}\n";

    /**
     * sendMessage posts the text of the testpage_soap_request textarea to url with the given
     * Content-Type and a SOAPAction header wrapped in double quotes. When readyState reaches 4, it
     * clears soapResponseViewer, pretty-prints the response document into it with printPrettyXML,
     * and copies the raw response text into testpage_soap_response. It therefore needs the element
     * ids created by buildInvocationPanel and the pretty-print library emitted alongside it.
     */
    static final String MDDS_LIB_INVOKE =
        "// service invocation\n" +
        "function toggleExpand(id, expanderId){\n" +
        "  var fld = document.getElementById(id);\n" +
        "  var expanderElem = document.getElementById(expanderId);\n" +
        "  if (fld.style.display == \"none\") {\n" +
        "    fld.style.display = \"\";\n" +
        "    expanderElem.className =  \"expander-open\" ;\n" +
        "  } else {\n" +
        "    fld.style.display = \"none\";\n" +
        "    expanderElem.className =  \"expander-closed\";\n" +
        "  }\n" +
        "}\n" +
        "\n" +
        "function updateOptionalField(elem, id){\n" +
        "  var fld = document.getElementById(id);\n" +
        "  if (elem.checked) {\n" +
        "    fld.disabled = false;\n" +
        "  } else {\n" +
        "    fld.disabled = true;\n" +
        "  }\n" +
        "}\n" +
        "\n" +
        "function sendMessage(url, soapAction, contentType) {\n" +
        "  var messageArea = document.getElementById(\"testpage_soap_request\");\n" +
        "  var responseArea = document.getElementById(\"testpage_soap_response\");\n" +
        "  var xml = messageArea.value;\n" +
        "  var xmlHttpReq = false;\n" +
        "  if (window.XMLHttpRequest) {\n" +
        "    xmlHttpReq = new XMLHttpRequest();\n" +
        "  } else if (window.ActiveXObject) {\n" +
        "    xmlHttpReq = new ActiveXObject(\"Microsoft.XMLHTTP\");\n" +
        "  }\n" +
        "\n" +
        "  xmlHttpReq.open(\"POST\", url, \"false\");\n" +
        "  xmlHttpReq.onreadystatechange = function() {\n" +
        "  if (xmlHttpReq.readyState == 4) {\n" +
        "    var xmlDoc = xmlHttpReq.responseXML;\n" +
        "    var soapViewer = document.getElementById(\"soapResponseViewer\");\n" +
        "    soapViewer.innerHTML = \"\";\n" +
        "    printPrettyXML(xmlDoc.documentElement, 1);\n" +
        "    responseArea.value = xmlHttpReq.responseText;\n" +
        "    }\n" +
        "  }\n" +
        "  xmlHttpReq.setRequestHeader(\"SOAPAction\", \"\\\"\" + soapAction + \"\\\"\");\n" +
        "  xmlHttpReq.setRequestHeader(\"Content-Type\", contentType);\n" +
        "  xmlHttpReq.send(xml);\n" +
        "}\n" +
        "\n" +
        "function buildInvocationPanel(content, request, url, soapAction, contentType) {\n" +
        "  var requestDiv = document.createElement(\"div\");\n" +
        "  content.appendChild(requestDiv);\n" +
        "  requestDiv.innerHTML = \"<TEXTAREA class='xmlViewer testpage-invocation-textarea' name='messageText' id='testpage_soap_request' rows=15 cols=65></TEXTAREA>\";\n" +
        "  var requestArea = document.getElementById(\"testpage_soap_request\");\n" +
        "  requestArea.value = request;\n" +
        "  var buttonDiv = document.createElement(\"div\");\n" +
        "  buttonDiv.innerHTML = \"<INPUT align='left' class='testpage-invocation-button' type=button value=Invoke name=send onclick='sendMessage(\\\"\" + url + \"\\\", \\\"\" + soapAction + \"\\\", \\\"\" + contentType + \"\\\")'>\";\n" +
        "  content.appendChild(buttonDiv);\n" +
        "  var contentSwitch = document.createElement(\"div\");\n" +
        "  content.appendChild(contentSwitch);\n" +
        "  contentSwitch.innerHTML = \"View: <a href=\\\"javascript:switchView('format');\\\">Formatted XML</a> | <a href=\\\"javascript:switchView('raw');\\\">Raw XML</a>\";\n" +
        "  var responseDiv = document.createElement(\"div\");\n" +
        "  content.appendChild(responseDiv);\n" +
        "  responseDiv.innerHTML = \"<TEXTAREA class='xmlViewer testpage-invocation-textarea' name='responseText' id='testpage_soap_response' style='visibility:visible;display:block; position:relative' rows=15 cols=65></TEXTAREA>\";\n" +
        "  var formattedResponse = document.createElement(\"div\");\n" +
        "  responseDiv.appendChild(formattedResponse);\n" +
        "  formattedResponse.id = 'soapResponseViewer';\n" +
        "  formattedResponse.className = 'xmlViewer testpage-invocation-textarea';\n" +
        "  formattedResponse.style.visibility = 'hidden';" +
        "  formattedResponse.style.display = 'none';" +
        "  formattedResponse.style.position = 'relative';\n" +
        "}\n" +
        "\n" +
        "function buildXMLView (content, request) {\n" +
        "  var requestDiv = document.createElement(\"div\");\n" +
        "  content.appendChild(requestDiv);\n" +
        "  requestDiv.innerHTML = \"<TEXTAREA class='xmlViewer testpage-invocation-textarea' name='messageText' id='testpage_soap_request' rows=15 cols=65></TEXTAREA>\";\n" +
        "  var requestArea = document.getElementById(\"testpage_soap_request\");\n" +
        "  requestArea.value = request;\n" +
        "}\n" +
        "\n" +
        "function switchView(type) {\n" +
        "  var rawXMLViewer = document.getElementById(\"testpage_soap_response\");\n" +
        "  var formattedXMLViewer = document.getElementById(\"soapResponseViewer\");\n" +
        "\n" +
        "  if (type=='format') {\n" +
        "    rawXMLViewer.style.visibility = \"hidden\";\n" +
        "    formattedXMLViewer.style.visibility = \"visible\";\n" +
        "    rawXMLViewer.style.display = \"none\";\n" +
        "    formattedXMLViewer.style.display = \"block\";\n" +
        "  } else {\n" +
        "    rawXMLViewer.style.visibility = \"visible\";\n" +
        "    formattedXMLViewer.style.visibility = \"hidden\";\n" +
        "    rawXMLViewer.style.display = \"block\";\n" +
        "    formattedXMLViewer.style.display = \"none\";\n" +
        "  }\n" +
        "}\n";

    /**
     * printPrettyXML walks a DOM node recursively, appending HTML to soapResponseViewer. An
     * element with children gets an indented open tag, one line per attribute at level+1, its
     * children at level+1, and a closing tag. A childless node writes its escaped nodeValue and
     * clears addBlankToClose, so the closing tag that follows sits right after the text instead of
     * being indented. addBlank returns level+1 non-breaking spaces, so level 1 gives two.
     */
    static final String MDDS_LIB_PRETTY_PRINT =
        "// XML pretty print" +
        "var addBlankToClose = true;\n" +
        "var addBrAfterClose = true;\n" +
        "\n" +
        "function printPrettyXML(tree, level) {\n" +
        "  var viewer = document.getElementById(\"soapResponseViewer\");\n" +
        "  if (tree.hasChildNodes()) {\n" +
        "    var indent = addBlank(level);\n" +
        "    viewer.innerHTML += \"<br>\" + indent + \"<span class=\\\"xmlTag\\\">&lt;\" + escapeMarkup(tree.tagName) + \"</span>\";\n" +
        "    for (var i = 0; i < tree.attributes.length; i++) {\n" +
        "      attr = tree.attributes[i];\n" +
        "      viewer.innerHTML += \"<br>\" + addBlank(level + 1) +\n" +
        "                          \" <span class=\\\"xmlAttName\\\">\" + escapeMarkup(attr.name) + \"</span>=<span class=\\\"xmlAttValue\\\">\\\"\" + escapeMarkup(attr.value) + \"\\\"</span>\";\n" +
        "    }\n" +
        "    viewer.innerHTML += \"<span class=\\\"xmlTag\\\">&gt;</span>\";\n" +
        "    var nodes = tree.childNodes;\n" +
        "    for (var i = 0; i < nodes.length; i++) {\n" +
        "      printPrettyXML(nodes.item(i), level + 1, (tree.nodeValue == null));\n" +
        "    }\n" +
        "    viewer.innerHTML += (addBlankToClose?indent:\"\") + \"<span class=\\\"xmlTag\\\">&lt;/\" + escapeMarkup(tree.tagName) + \"&gt<br></span>\";\n" +
        "    addBlankToClose = true;\n" +
        "    addBrAfterClose = true;\n" +
        "  } else {\n" +
        "    viewer.innerHTML += escapeMarkup(tree.nodeValue);\n" +
        "    addBlankToClose = false;\n" +
        "  }\n" +
        "}\n" +
        "\n" +
        "function escapeMarkup(value) {\n" +
        "  return String(value).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");\n" +
        "}\n" +
        "\n" +
        "function addBlank(level) {\n" +
        "  var content = \"&nbsp;\";\n" +
        "  for (var i = 0; i < level; i++) {\n" +
        "    content += \"&nbsp;\"\n" +
        "  }\n" +
        "  return content;\n" +
        "}\n";

    /**
     * syncFormSelectField selects the option whose value equals value and deselects every other
     * selected option, writing a property only when it changes. syncFormRadioField sets the
     * checked state to value. Both do nothing when no element has the given id.
     */
    static final String MDDS_LIB_FORM_SYNC =
        "function syncFormSelectField(field, value) {\n" +
        "  source = document.getElementById(field);\n" +
        "  if (source != null) {\n" +
        "    maxItems = source.options.length;\n" +
        "    for (i=0;i<maxItems;i++) {\n" +
        "      if (source.options[i].value == value) {\n" +
        "        if (source.options[i].selected == false) {\n" +
        "          source.options[i].selected = true;\n" +
        "        }\n" +
        "      } else if (source.options[i].selected == true) {\n" +
        "        source.options[i].selected = false;\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "\n" +
        "function syncFormRadioField(field, value) {\n" +
        "  radio = document.getElementById(field);\n" +
        "  if (radio != null) {\n" +
        "    if (radio.checked != value) {\n" +
        "      radio.checked = value;\n" +
        "    }\n" +
        "  }\n" +
        "}\n";

    
    /**
     * Stores the writer as given; a null writer surfaces as a NullPointerException on the first
     * write.
     */
    public MddsTestpageJsGenerator(PrintWriter writer) {
        this.writer = writer;
    }
    
    /**
     * Emits, for each operation, a function get_operationN(wsm_interceptors) that builds the input
     * message prototype tree and returns its editor, then a findEditors dispatcher; N is the
     * operation's position in getOperations. The emitted code calls the library constructors, so
     * the library must already be on the page. For operation op with one required, non-nillable
     * part x whose type reports int, the body is roughly: var1 = new MessagePrototype(...); var2 =
     * new AtomicPrototype("x", "xsd:int"); var1.setPart(0, "x", var2, true, false); return
     * var1.makeEditor("ora_testpage_op").
     */
    public void generateTestJs(Port port) {
        // Array order fixes each function's numeric suffix, and the findEditors loop below relies
        // on the same order to pair names with functions.
        Operation[] operations = port.getOperations();
        for (int i = 0; i < operations.length; i++) {
            // A fresh varMap per operation keeps WrappedPrototype references from pointing at a
            // variable declared in another operation's function, where it would be out of scope.
            this.varMap = new HashMap();
            Operation operation = operations[i];
            // A blank line separates consecutive generated functions; it is printed even for
            // operations without a prototype.
            writer.println();
            // The prototype is read as an extension of the input message, so getInputMessage must
            // return non-null. A null extension selects the parts-free branch below.
            MessagePrototype prototype = 
                (MessagePrototype)operation.getInputMessage().getExtension(MessagePrototype.EXTENSION_TYPE);
            if (prototype != null) {
                int numParts = prototype.getNumParts();
                String operationName = operation.getOperationName();
                // The message variable is taken first, so it has the lowest number inside its
                // function and every part links to it.
                String messageProto = getVarName();
                writer.println("function get_operation" + i + "(wsm_interceptors) {");
                // wsm_interceptors becomes the headers argument of the JS MessagePrototype. That
                // constructor builds fixed header prototypes for the names reliability, security,
                // owsmAgent and addressing, and assigns none for other names.
                writer.println("    var " + messageProto + 
                               " = new MessagePrototype(" + messageProto + ",wsm_interceptors);");
                // With zero parts nothing is emitted here, and the message editor later shows an
                // empty parts table.
                if (numParts > 0) {
                    for (int j = 0; j < numParts; j++) {
                        // Each top-level part starts with an empty recursion scope, so a complex
                        // type used by two sibling parts is emitted in full for both rather than
                        // wrapped.
                        this.recursionMap = new HashMap();
                        // Parts are written as elements (asAttribute false) and carry the
                        // message's doc-literal-wrapped flag. That flag makes writePart reset the
                        // recursion scope after each child of the wrapper.
                        writePart(prototype.getPartPrototype(j),
                                  prototype.getPartName(j),
                                  messageProto,
                                  j,
                                  prototype.isPartRequired(j), 
                                  prototype.isPartNillable(j), 
                                  false,
                                  prototype.isDocLitWrapped());
                    }
                }
                // Attributes are numbered from 0 independently of parts, because setAtt fills
                // separate arrays on the JS side.
                int numAtts = prototype.getNumAtts();
                for (int j = 0; j < numAtts; j++) {
                    this.recursionMap = new HashMap();
                    // Attributes pass nillable false and asAttribute true. writeSetPartOnParent
                    // then emits setAtt with required fixed at true, so the flag read here does
                    // not reach the page.
                    writePart(prototype.getAttPrototype(j),
                              prototype.getAttName(j),
                              messageProto,
                              j,
                              prototype.isAttRequired(j), false,
                              true, false);
                }
                writer.println();
                // The editor id built here, for example ora_testpage_op, is the root that every
                // nested field id and form field name extends.
                writer.println("    return " + messageProto + ".makeEditor(\"" + OPERATION_PREFIX + operationName + "\");");
                writer.println("}");
            } else {
                // No message prototype: emit an editor without any parts.
                String operationName = operation.getOperationName();
                // Same shape as above without setPart calls. The page still gets an editor,
                // holding only header editors when interceptors are given, and a variable number
                // is still consumed.
                String messageProto = getVarName();
                writer.println("function get_operation" + i + "(wsm_interceptors) {");
                writer.println("    var " + messageProto + 
                               " = new MessagePrototype(" + messageProto + ",wsm_interceptors);");
                writer.println();
                writer.println("    return " + messageProto + ".makeEditor(\"" + OPERATION_PREFIX + operationName + "\");");
                writer.println("}");
            }
        }
        // findEditors is written only when there is at least one operation; a port with none
        // yields no dispatcher at all.
        if (operations.length > 0) {
            writer.println();
            // findEditors builds a new editor on each call by invoking the matching
            // get_operationN. A name with no case falls out of the switch, and the function
            // returns undefined. If two operations share a name, the first case wins because each
            // case returns.
            writer.println("function findEditors(operationName, wsm_interceptors) { ");
            writer.println("  switch (operationName) {");
            for (int i = 0; i < operations.length; i++) {
                String operationName = operations[i].getOperationName();
                writer.println("    case \"" + operationName + "\" : ");
                writer.println("      return get_operation" + i + "(wsm_interceptors);");
            }
            writer.println("  }");
            writer.println("}");
        }
    }
    
    /**
     * Uses the JVM default locale for the strings embedded in the script.
     */
    public void generateTestJsWithLib(Port port) {
        this.generateTestJsWithLib(port, Locale.getDefault());
    }

    /**
     * Returns JS source text, not a translation. For key JS_X it yields tpJSBundle["JS_X"], which
     * the browser resolves against the array written by generateMessageBundleArray. The key goes
     * into a double-quoted literal as is, so it must not contain a double quote.
     */
    public static String i18nLookup(String key) {
        return TEST_PAGE_BUNDLE_ARRAY_NAME+"[\"" + key + "\"]";
    }

    /**
     * Writes a complete script: a header comment, the localized bundle array, the two libraries
     * built here, the four static libraries, and the per-operation functions. The two libraries
     * are built per call because they embed text localized for locale and i18nLookup expressions.
     * The println order below sets the order of definitions in the output.
     */
    public void generateTestJsWithLib(Port port, Locale locale) {
        // The first library holds validators and the prototype constructors. validateAtomicInput
        // checks a non-empty value by schema type name: integer types use /^-?\d*$/, float, double
        // and decimal allow an optional fraction, dateTime must match DATETIME_REGEXP, boolean
        // accepts true, false, 1 or 0 case-insensitively, and QName must look like
        // {namespace}local. Unlisted types and empty values count as valid. The result recolors
        // the input via setInputValidationColor, red when invalid.
        String mddsLibEditorModel =
            "\n\n" +
            "var INVALID_INPUT_COLOR = \"red\";\n\n" +

            "// Regular expression constants for validation\n" + 
            "var DATE_PATTERN = \"\\\\d{4}-\\\\d{2}-\\\\d{2}\";\n" +
            "var TIMEZONE_PATTERN = \"[+|-]\\\\d{2}:\\\\d{2}\";\n" +
            "var TIME_PATTERN     = \"\\\\d{2}:\\\\d{2}:\\\\d{2}(\\\\.\\\\d{3})?(\" + TIMEZONE_PATTERN + \")?\";\n\n" +
            "var DATETIME_REGEXP = new RegExp( \"^(\" + DATE_PATTERN + \")T(\" + TIME_PATTERN + \")$\" );\n" +
            "var DATEONLY_REGEXP = new RegExp( \"^(\" + DATE_PATTERN + \")$\" );\n" +
            "var TIMEONLY_REGEXP = new RegExp( \"^(\" + TIME_PATTERN + \")$\" );\n" +
            "var TIME_REGEXP     = new RegExp( TIME_PATTERN );\n" +
            "var TIMEZONE_REGEXP = new RegExp( TIMEZONE_PATTERN );\n\n" +
            "function recordValidationResult( input, isValid ) {\n" +
            "  setInputValidationColor( input, isValid );\n" +
            "}\n\n" +

            "function setInputValidationColor( input, isValid ) {\n" +
            "  input.style.color = (isValid ? '' : INVALID_INPUT_COLOR);\n" +
            "}\n\n" +
            
            "function trimString( str ) {\n" +
            "  str = str.replace( /^\\s+/g, \"\" );  // strip leading whitespace\n" +
            "  return str.replace( /\\s+$/g, \"\" ); // strip trailing whitespace\n" +
            "}\n\n" +

            "function isEmpty( value ) {\n" +
            "  return ( ( value == null ) || ( value.length == 0 ) );\n" +
            "}\n\n" +

            "function isBoolean( value ) {\n" +
            "  isValid = false;\n\n" +

            "  if( !isEmpty( value ) ) {\n" +
            "    isValid = new RegExp( \"^(true|false|1|0)$\", \"i\" ).test( value );\n" +
            "  }\n\n" +

            "  return isValid;\n" +
            "}\n\n" +

            "function isInteger( value ) {\n" +
            "  var isValid = false;\n\n" +

            "  if( !isEmpty( value ) ) {\n" +
            "    isValid = /^-?\\d*$/.test( value );\n" +
            "  }\n\n" +

            "  return isValid;\n" +
            "}\n\n" +

            "function isDecimal( value ) {\n" +
            "  var isValid = false;\n\n" +

            "  if( !isEmpty( value ) ) {\n" +
            "    isValid = /^-?\\d*(\\.\\d+)?$/.test( value );\n" +
            "  }\n\n" +

            "  return isValid;\n" +
            "}\n\n" +

            "function isDateTime( value ) {\n" +
            "  isValid = false;\n\n" +
            
            "  if( !isEmpty( value ) ) {\n" +
            "    isValid =\n" +
            "      DATETIME_REGEXP.test( value );\n" +
            "  }\n\n" +

            "  return isValid;\n" +
            "}\n\n" +

            "function isQName( value ) {\n" +
            "  var isValid= false;\n\n" +

            "  if( !isEmpty( value ) ) {\n" +
            "    var qnameRegExp = /^\\{[^\\{\\}]+\\}[^\\{\\}]+$/;\n" +                  
            "    isValid = qnameRegExp.test( value );\n" +
            "  }\n\n" +

            "  return isValid;" +
            "}\n\n" +

            "function checkTimeZone( input ) {\n" +            
            "  var value = input.value;\n\n" +
            
            "  // If the datetime value has a valid time component\n" +
            "  var index = value.search( TIME_REGEXP );\n" +
            "  if( index != -1 ) {\n" +         
            "    // If the datetime value has a valid timezone component\n" +
            "    index = value.search( TIMEZONE_REGEXP );\n" +        
            "    if( index == -1 ) {\n" +            
            "      var tzOffset = ( ( new Date() ).getTimezoneOffset() / 60 );\n\n" +            
            "      // Javascript timezone offset calculation result is opposite\n" +            
            "      // of typical timezone maps, thus the -1 multiplier is necessary.\n" +            
            "      var sign = tzOffset > 0 ? \"-\" : \"+\";\n\n" +            
            "      // remove the minus sign if it exists\n" + 
            "      if (tzOffset<0){\n" +
            "            tzOffset = tzOffset * -1;\n" +
            "          }\n" +
            "      // timezone must have two digits for hour\n" + 
            "      if( tzOffset < 10 ) {\n" +                
            "        tzOffset = \"0\" + tzOffset;\n" +            
            "      }\n" +            
            "      tzOffset = sign + tzOffset + \":00\";\n\n" +            
            "      input.value = value + tzOffset;\n" +        
            "    }\n" +    
            "  }\n\n" +
            
            "  return true;\n" + 
            "}\n\n" +

            "function validateAtomicInput( input, type ) {\n" +
            "  var isValid = true;\n" +
            "  if( !isEmpty( input.value ) && !isEmpty( type ) ) {\n" +
            "    switch( type ) {\n" +
            "      case 'xsd:int':\n" +
            "      case 'xsd:integer':\n" +
            "      case 'xsd:positiveInteger':\n" +
            "      case 'xsd:negativeInteger':\n" +
            "      case 'xsd:nonPositiveInteger':\n" +
            "      case 'xsd:nonNegativeInteger':\n" +
            "        isValid = isInteger(input.value);\n" +
            "        break;\n" +
            "      case 'xsd:float':\n" +
            "      case 'xsd:double':\n" +
            "      case 'xsd:decimal':\n" +
            "        isValid = isDecimal(input.value);\n" +
            "        break;\n" +
            "      case 'xsd:dateTime':\n" +
            "        isValid = isDateTime(input.value);\n" +
            "        break;\n" +
            "      case 'xsd:boolean':\n" +
            "        isValid = isBoolean(input.value);\n" +
            "        break;\n" +
            "      case 'xsd:QName':\n" +
            "        isValid = isQName(input.value);\n" +
            "        break;\n" +
            "    }\n" +        
            "  }\n\n" +
            
            "  recordValidationResult( input, isValid );\n" +
            "  return isValid;\n" +
            "}\n\n" +

            "function validateAllAtomicInputs( form ) {\n" +
            "  var invalidInputCount = 0;\n\n" +

            "  for(var i = 0; i < form.elements.length; i++) {\n" +
            "    var input = form.elements[i];\n" +
            "    if( input.type == 'text' ) {\n" +
            "      if( ( input.onkeyup != null ) && !input.onkeyup() ) {\n" +
            "        invalidInputCount++;\n" +
            "      }\n" +
            "    }\n" +
            "  }\n\n" +
            
            "  var isValid = ( invalidInputCount < 1 );\n\n" +
            
            "  if(!isValid) {\n" +
            "    document.getElementById(\"validation_error_message\").innerHTML = '<font color=\"' + INVALID_INPUT_COLOR + '\">" + I18nUtil.getString("ERROR_TESTPAGE_INVALID_FORM_VALUES", locale) + "" + "</font>';\n" +
            "  } else {\n" +
            "    document.getElementById(\"validation_error_message\").innerHTML = '';\n" +
            "  }\n\n" +
            "  return isValid;\n" +
            "}\n" +
            "\n" +
            "function validateXMLMessageInput() {\n"+
            "  var isValid = !isEmpty( trimString( document.getElementById('testpage_soap_request').value ) );\n"+
            "  if(!isValid) {\n"+
            "    document.getElementById(\"validation_error_message\").innerHTML = '<font color=\"' + INVALID_INPUT_COLOR + '\">" + I18nUtil.getString("ERROR_TESTPAGE_INVALID_MESSAGE", locale) + "" + "</font>';\n"+
            "  }"+
            "  return isValid;\n"+
            "}\n"+
            "\n\n" +
            "function AtomicPrototype (name, type) {\n" +
            "  this.name = name;\n" +
            "  this.type = type;\n" +
            "}\n" +
            "\n" +
            "AtomicPrototype.prototype.kind = \"Atomic\";\n" +
            "\n" +
            "AtomicPrototype.prototype.makeEditor = function (name) {\n" +
            "  return new AtomicEditor (this, name);\n" +
            "}\n" +
            "\n" +
            "function SecureAtomicPrototype (name, type) {\n" +
            "  this.name = name;\n" +
            "  this.type = type;\n" +
            "}\n" +
            "\n" +
            "SecureAtomicPrototype.prototype = new AtomicPrototype(null, null);\n" +
            "\n" +
            "SecureAtomicPrototype.prototype.makeEditor = function (name) {\n" +
            "  return new SecureAtomicEditor (this, name);\n" +
            "}\n" +
            "function EnumerationPrototype (name, type, values) {\n" +
            "  this.name = name;\n" +
            "  this.type = type;\n" +
            "  this.values = values;\n" +
            "}\n" +
            "\n" +
            "EnumerationPrototype.prototype = new AtomicPrototype(null, null);\n" +
            "EnumerationPrototype.prototype.kind = \"Atomic\";\n" +
            "\n" +
            "EnumerationPrototype.prototype.makeEditor = function (name) {\n" +
            "  return new EnumerationEditor (this, name);\n" +
            "}\n" +
            "\n" +
            "function ArrayPrototype (name) {\n" +
            "  this.name = name;\n" +
            "  this.proto = null;\n" +
            "}\n" +
            "\n" +
            "ArrayPrototype.prototype.kind = \"Array\";\n" +
            "\n" +
            "ArrayPrototype.prototype.makeEditor = function (name) {\n" +
            "  return new ArrayEditor (this, name);\n" +
            "}\n" +
            "\n" +
            "ArrayPrototype.prototype.setPart = function (index, name, prototype, required) {\n" +
            "  this.proto = prototype;\n" +
            "}\n" +
            "\n" +
            "function ComplexPrototype (name) {\n" +
            "  this.name = name;\n" +
            "  this.attName = [];\n" +
            "  this.attProto = [];\n" +
            "  this.attRequired = [];\n" +
            "  this.partName = [];\n" +
            "  this.partProto = [];\n" +
            "  this.partRequired = [];\n" +
            "  this.partNillable = [];\n" +
            "  this.contentProto = null;\n" +
            "}\n" +
            "\n" +
            "ComplexPrototype.prototype.kind = \"Complex\";\n" +
            "\n" +
            "ComplexPrototype.prototype.setAtt = function (index, name, prototype, required) {\n" +
            "  this.attName[index] = name;\n" +
            "  this.attProto[index] = prototype;\n" +
            "  this.attRequired[index] = required;\n" +
            "}\n" +
            "\n" +
            "ComplexPrototype.prototype.setPart = function (index, name, prototype, required, nillable) {\n" +
            "  this.partName[index] = name;\n" +
            "  this.partProto[index] = prototype;\n" +
            "  this.partRequired[index] = required;\n" +
            "  this.partNillable[index] = nillable;\n" +
            "}\n" +
            "\n" +
            "ComplexPrototype.prototype.countAtts = function () {\n" +
            "  return this.attName.length;\n" +
            "}\n" +
            "\n" +
            "ComplexPrototype.prototype.countParts = function () {\n" +
            "  return this.partName.length;\n" +
            "}\n" +
            "\n" +
            "ComplexPrototype.prototype.makeEditor = function (name) {\n" +
            "  return new ComplexEditor (this, name);\n" +
            "}\n" +
            "\n" +
            "\n" +
            "function MessagePrototype (name, headers) {\n" +
            "  this.name = name;\n" +
            "  this.headerName = headers;\n" +
            "  this.headerProto = [];\n" +
            "  this.headerRequired = [];\n" +
            "\n" +
            "  if (headers) {\n" +
            "        for (var i = 0; i<headers.length; i++) {\n" +
            "            switch (headers[i]) {\n" +
            "                case \"reliability\" :\n" +
            "                    var reliabilityHeader = new ComplexPrototype(" + i18nLookup("JS_RELIABILITY_LABEL")+");\n" +
            "                    this.headerProto[i] = reliabilityHeader;\n" +
            "                    var booleanValues = [];\n" +
            "                    booleanValues[0] = \"on\";\n" +
            "                    booleanValues[1] = \"off\";\n" +
            "                    reliabilityHeader.setPart(0, \"duplicate-elimination\", new EnumerationPrototype("+i18nLookup("JS_RELIABILITY_DUP_ELIM")+", \"xsd:boolean\", booleanValues), true);\n" +
            "                    reliabilityHeader.setPart(1, \"guaranteed-delivery\", new EnumerationPrototype("+i18nLookup("JS_RELIABILITY_GUARANTEED")+", \"xsd:boolean\", booleanValues), true);\n" +
            "                    reliabilityHeader.setPart(2, \"reply-to-url\", new AtomicPrototype("+i18nLookup("JS_RELIABILITY_REPLY_TO")+", \"xsd:string\"), true);\n" +
            "                    var replyValues = [];\n" +
            "                    replyValues[0] = \"Poll\";\n" +
            "                    replyValues[1] = \"Callback\";\n" +
            "                    var replyPattern = new EnumerationPrototype("+i18nLookup("JS_RELIABILITY_REPLY_PATTERN")+", \"xsd:string\", replyValues);\n" +
            "                    reliabilityHeader.setPart(3, \"reply-pattern\", replyPattern, true);\n" +
            "                    break;\n" +
            "                case \"security\" :\n" +
            "                    var securityHeader = new ComplexPrototype("+i18nLookup("JS_SECURITY_LABEL")+");\n" +
            "                    this.headerProto[i] = securityHeader;\n" +
            "                    securityHeader.setPart(0, \"username\", new AtomicPrototype("+i18nLookup("JS_SECURITY_USER_NAME")+", \"xsd:string\"), true);\n" +
            "                    securityHeader.setPart(1, \"password\", new SecureAtomicPrototype("+i18nLookup("JS_SECURITY_PASSWORD")+", \"xsd:string\"), true);\n" +
            "                    break;\n" +
            "                case \"owsmAgent\" :\n" +
            "                    var owsmHeader = new ComplexPrototype("+i18nLookup("JS_OWSM_AGENT_LABEL")+");\n" +
            "                    this.headerProto[i] = owsmHeader;\n" +
            "                    owsmHeader.setPart(0, \"config\", new AtomicPrototype("+i18nLookup("JS_OWSM_AGENT_CONFIG_LOC")+", \"xsd:string\"), true);\n" +
            "                    break;" +
            "                case \"addressing\" :\n" +
            "                    var addressingHeader = new ComplexPrototype("+i18nLookup("JS_ADDRESSING_LABEL")+");\n" +
            "                    this.headerProto[i] = addressingHeader;\n" +
            "                    addressingHeader.setPart(0, \"priority\", new AtomicPrototype("+i18nLookup("JS_PRIORITY")+", \"xsd:string\"), true);\n" +
            "                    addressingHeader.setPart(1, \"message-id\", new AtomicPrototype("+i18nLookup("JS_MESSAGEID")+", \"xsd:string\"), true);\n" +
            "                    addressingHeader.setPart(2, \"completion-persist-policy\", new AtomicPrototype("+i18nLookup("JS_COMPLETION_PERSIST_POLICY")+", \"xsd:string\"), true);\n" +
            "                    break;\n" +
            "            }\n" +
            "        }\n" +
            "  }\n" +
            "}\n" +
            "\n" +
            "MessagePrototype.prototype = new ComplexPrototype (null);\n" +
            "MessagePrototype.prototype.kind = \"Message\";\n" +
            "\n" +
            "MessagePrototype.prototype.makeEditor = function (name) {\n" +
            "  return new MessageEditor (this, name);\n" +
            "}\n" +
            "\n" +
            "function WrappedPrototype(name, proto) {\n" +
            "    this.name = name;\n" +
            "    this.proto = proto;\n" +
            "}\n" +
            "\n" +
            "WrappedPrototype.prototype.kind = \"Wrapped\";\n" +
            "\n" +
            "WrappedPrototype.prototype.makeEditor = function (name) {\n" +
            "  return new WrappedEditor (this, name);\n" +
            "}\n" +
            "\n" +
            "function AnyPrototype() {\n" +
            "    this.name = \"any\";\n" +
            "    this.type = \"xsd:any\";\n" +
            "};\n" +
            "\n" +
            "AnyPrototype.prototype.kind = \"Any\";\n" +
            "\n" +
            "AnyPrototype.prototype.makeEditor = function (name) {\n" +
            "    return new AnyEditor(this, name);\n" +
            "}\n" +
            "\n" +
            "function AnyEditor (proto, id) {\n" +
            "  this.proto = proto;\n" +
            "  this.id = id;\n" +
            "}\n" +
            "\n" +
            "AnyEditor.prototype.kind = \"Single\";\n" +
            "\n" +
            "AnyEditor.prototype.build = function (node) {\n" +
            "  var input = document.createElement(\"td\");\n" +
            "  input.className = \"testpage-input\";\n" +
            "  input.innerHTML = '<span style=\"position:relative; top: -20px\"></span><textarea class=\"testpage-input-box\" name=\"' + this.id + '\" id=\"' + this.id + '\" cols=\"40\"></textarea>';\n" +
            "  node.appendChild(input);\n" +
            "}\n" +
            "\n" +
            "function AtomicEditor (proto, id) {\n" +
            "  this.proto = proto;\n" +
            "  this.id = id;\n" +
            "  this.type = \"text\";\n" +
            "  this.setInTable = null;\n" +
            "}\n" +
            "\n" +
            "AtomicEditor.prototype.kind = \"Single\";\n" +
            "\n" +
            "AtomicEditor.prototype.build = function (node) {\n" +
            "  var input = document.createElement(\"span\");\n" +
            "  input.className = \"testpage-input\";\n" +
            "  if ( this.proto != null && this.proto.type == \"xsd:anyType\") {\n" +
            "    input.innerHTML = '<span style=\"position:relative; top: -20px\"></span><textarea class=\"testpage-input-box\" name=\"' + this.id + '\" id=\"' + this.id + '\" cols=\"40\"></textarea>';\n" +
            "  } else {\n" +
            "    var validationHandlers = 'onkeyup=\"javascript:return validateAtomicInput(this, \\'' + this.proto.type + '\\' );\"' ;\n" +
            "    if(this.proto.type == 'xsd:dateTime') {\n" +
            "      validationHandlers += ' onchange=\"javascript:return checkTimeZone(this);\"';\n" +
            "    }\n" +
            "    input.innerHTML = '<input class=\"testpage-input-box\" type=\"' + this.type + '\" name=\"' + this.id + '\" id=\"' + this.id + '\" size=\"20\" ' + validationHandlers + ' />';\n" +
            "  }\n" +
            "  node.appendChild(input);\n" +
            "}\n" +
            "\n" +
            "function SecureAtomicEditor (proto, id) {\n" +
            "  this.proto = proto;\n" +
            "  this.id    = id;\n" +
            "  this.type  = \"password\";\n" +
            "}\n" +
            "\n" +
            "SecureAtomicEditor.prototype = new AtomicEditor(null, null);\n" +
            "\n" +
            "function EnumerationEditor (proto, id) {\n" +
            "  this.proto = proto;\n" +
            "  this.id = id;\n" +
            "}\n" +
            "\n" +
            "EnumerationEditor.prototype.kind = \"Single\";\n" +
            "\n" +
            "EnumerationEditor.prototype.build = function (node) {\n" +
            "  var input = document.createElement(\"td\");\n" +
            "  input.className = \"testpage-dropdown\";\n" +
            "  var selectString = '<select class=\"testpage-dropdown-box\" name=\"' + this.id + '\" id=\"' + this.id + '\">';\n" +
            "  for (var i=0; i<this.proto.values.length; i++) {\n" +
            "    selectString = selectString + '<option>' + this.proto.values[i] + '</option>';\n" +
            "  }\n" +
            "  selectString = selectString + '</select>';\n" +
            "  input.innerHTML =  selectString;\n" +
            "\n" +
            "  node.appendChild(input);\n" +
            "}\n";

        // The second library holds the editors. Every editor id extends its parent's: a part gets
        // parentId_part_name and an attribute parentId_att_name, so part b inside part a of
        // operation op has id ora_testpage_op_part_a_part_b. That id serves as both HTML id and
        // form field name. ComplexEditor.build lays out Atomic and Any parts as table rows of
        // name, input and type. Every other kind goes into a collapsible div holding an expander,
        // type, name, optional checkbox and the child editor.
        String mddsLibEditorPrototype =
            "function ComplexEditor (proto, id) {\n" +
            "  this.proto = proto;\n" +
            "  this.id = id;\n" +
            "  this.attEditors = [];\n" +
            "  this.partEditors = [];\n" +
            "  this.contentEditor = null;\n" +
            "  if (proto) {\n" +
            "    for (var i=0; i<this.proto.countAtts(); i++) {\n" +
            "      if (this.proto.attRequired[i]) {\n" +
            "        this.attEditors[i] = this.proto.attProto[i].makeEditor(this.id + \"_att_\" + this.proto.attName[i]);\n" +
            "      }\n" +
            "    }\n" +
            "\n" +
            "    for (i=0; i<this.proto.countParts(); i++) {\n" +
            "        this.partEditors[i] = this.proto.partProto[i].makeEditor(this.id + \"_part_\" + this.proto.partName[i]);\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "\n" +
            "ComplexEditor.prototype.kind = \"Multiple\";\n" +
            "\n" +
            "ComplexEditor.prototype.build = function (node) {\n" +
            "   var input = document.createElement(\"span\");\n" +
            "   input.innerHTML = '<div class=\"testpage-complex-editor\"><div class=\"testpage-complex-editor-body\" id=\"' + this.id + '\"></div></div>';\n" +
            "   node.appendChild(input);\n" +
            "   var content = document.getElementById(this.id);\n" +
            "   //Create the Table for the current list of attribute and elements\n" +
            "   var tableOuterEl = document.createElement(\"table\");\n" +
            "   content.appendChild(tableOuterEl);\n" +
            "   var tableEl = document.createElement(\"tbody\");\n" +
            "   tableOuterEl.appendChild(tableEl);\n" +
            "\n" +
            "   var div;\n" +
            "\n" +
            "   for (var i=0; i<this.attEditors.length; i++) {\n" +
            "      if (this.attEditors[i]) {\n" +
            "         if (this.proto.attProto[i].kind == \"Atomic\") {\n" +
            "            var tableRowEl = document.createElement(\"tr\");\n" +
            "            tableEl.appendChild(tableRowEl);\n" +
            "            var tag = document.createElement(\"td\");\n" +
            "            tag.className = \"testpage-simpletype-tag\";\n" +
            "            tag.innerHTML = \"@&nbsp;\" + this.proto.attProto[i].name;\n" +
            "            tableRowEl.appendChild(tag);\n" +
            "            var colTag = document.createElement(\"td\");\n" +
            "            tableRowEl.appendChild(colTag);\n" +
            "            this.attEditors[i].build(colTag);\n" +
            "            if (this.proto.attProto[i].type) {\n" +
            "                var typeTag = document.createElement(\"td\");\n" +
            "                typeTag.className = \"testpage-simpletype-type-tag\";\n" +
            "                typeTag.innerHTML = this.proto.attProto[i].type;\n" +
            "                tableRowEl.appendChild(typeTag);\n" +
            "            }\n" +
            "         }\n" +
            "      }\n" +
            "   }\n" +
            "\n" +
            "   for (var i=0; i<this.proto.partName.length; i++) {\n" +
            "      if (this.proto.partProto[i].kind == \"Any\") {\n" +
            "         var tableRowEl = document.createElement(\"tr\");\n" +
            "         tableEl.appendChild(tableRowEl);\n" +
            "\n" +
            "         var colTag = document.createElement(\"td\");\n" +
            "         tableRowEl.appendChild(colTag);\n" +
            "         this.partEditors[i].build(colTag);\n" +
            "         var typeTag = document.createElement(\"td\");\n" +
            "         typeTag.className = \"testpage-simpletype-type-tag\";\n" +
            "         typeTag.innerHTML = this.proto.partProto[i].type;\n" +
            "         tableRowEl.appendChild(typeTag);\n" +
            "         if (!this.proto.partRequired[i] || this.proto.partNillable[i]) {\n" +
            "            var checkBoxTd = document.createElement(\"td\");\n" +
            "            tableRowEl.appendChild(checkBoxTd);\n" +
            "            var checkBoxName = this.partEditors[i].id;\n" +
            "            checkBoxTd.innerHTML = \"<input class='testpage-checkbox' type='checkbox' id='\"+ checkBoxName +\"_cb' name='\"+ checkBoxName +\"_cb' onclick='toggleDisabled(this, \\\"\" + checkBoxName + \"\\\")' /><span class='testpage-input'>\"+" + i18nLookup("JS_INCLUDE_IN_MESSAGE") + "+\"</span>\";\n" +
            "            setOptionalChecked(checkBoxName);\n" +
            "         }\n" +
            "      } else if (this.proto.partProto[i].kind == \"Atomic\") {\n" +
            "         var tableRowEl = document.createElement(\"tr\");\n" +
            "         tableEl.appendChild(tableRowEl);\n" +
            "\n" +
            "         var tag = document.createElement(\"td\");\n" +
            "         tag.className = \"testpage-simpletype-tag\";\n" +
            "         tag.innerHTML = this.proto.partProto[i].name;\n" +
            "         tableRowEl.appendChild(tag);\n" +
            "         var colTag = document.createElement(\"td\");\n" +
            "         tableRowEl.appendChild(colTag);\n" +
            "         this.partEditors[i].build(colTag);\n" +
            "         if (this.proto.partProto[i].type) {\n" +
            "            var typeTag = document.createElement(\"td\");\n" +
            "            typeTag.className = \"testpage-simpletype-type-tag\";\n" +
            "            typeTag.innerHTML = this.proto.partProto[i].type;\n" +
            "            if( this.proto.partProto[i].type == 'xsd:dateTime' ) {\n" +
            "              typeTag.innerHTML = typeTag.innerHTML + '&nbsp;(YYYY-MM-DDTHH:mm:ss.SSS)';\n" +
            "            } else if(this.proto.partProto[i].type == 'xsd:QName' ) {\n" +
            "              typeTag.innerHTML = typeTag.innerHTML + '(' + " + i18nLookup("JS_QNAME_TOOL_TIP") + " + ')';\n" +
            "            }\n" +
            "            tableRowEl.appendChild(typeTag);\n" +
            "         }\n" +
            "         if (!this.proto.partRequired[i] || this.proto.partNillable[i]) {\n" +
            "            var checkBoxTd = document.createElement(\"td\");\n" +
            "            tableRowEl.appendChild(checkBoxTd);\n" +
            "            var checkBoxName = this.partEditors[i].id;\n" +
            "            checkBoxTd.innerHTML = \"<input class='testpage-checkbox' type='checkbox' id='\"+ checkBoxName +\"_cb' name='\"+ checkBoxName +\"_cb' onclick='toggleDisabled(this, \\\"\" + checkBoxName + \"\\\")' /><span class='testpage-input'>\"+" + i18nLookup("JS_INCLUDE_IN_MESSAGE") + "+\"</span>\";\n" +
            "            setOptionalChecked(checkBoxName);\n" +
            "         }\n" +
            "      } else {\n" +
            "         div = document.createElement(\"div\");\n" +
            "         div.className = \"testpage-complex-editor-part\";\n" +
            "         content.appendChild(div);\n" +
            "         var toggleId = this.partEditors[i].id;\n" +
            "         var expander = document.createElement(\"span\");\n" +
            "         div.appendChild(expander);\n" +
            "\n" +
            "         if (this.proto.partProto[i].kind == \"Array\") {\n" +
            "            toggleId = this.partEditors[i].id + \"_array\";\n" +
            "         }\n" +
            "         if (this.proto.partProto[i].type) {\n" +
            "            var typeTag = document.createElement(\"span\");\n" +
            "            typeTag.className = \"testpage-simpletype-type-tag\";\n" +
            "            typeTag.innerHTML = this.proto.partProto[i].type;\n" +
            "            div.appendChild(typeTag);\n" +
            "         }\n" + 
            "         var tag = document.createElement(\"span\");\n" +
            "         tag.className = \"testpage-simpletype-tag\";\n" +
            "         tag.innerHTML = this.proto.partProto[i].name;\n" +
            "         div.appendChild(tag);\n" +
            "            if (!this.proto.partRequired[i] || this.proto.partNillable[i]) {\n" +
            "                var optionalEnable = document.createElement(\"span\");\n" +
            "                optionalEnable.innerHTML = \"<input class='testpage-checkbox' type='checkbox' id='\"+ toggleId +\"_cb' name='\"+ toggleId +\"_cb' /><span class='testpage-input'>\"+" + i18nLookup("JS_INCLUDE_IN_MESSAGE") + "+\"</span>\";\n" +
            "                div.appendChild(optionalEnable);\n" +
            "            }\n" +
            "            var expanderId = toggleId + \"_exp\";\n" +
            "            expander.innerHTML = '<a class=\"expander-open\" id=\"' + expanderId + '\" href=\"javascript:toggleExpand(\\'' + toggleId + '\\', \\'' + expanderId +'\\')\"><span class=\"alt\">---</span></a>';\n" +
            "            var bar = document.createElement(\"span\");\n" +
            "            bar.innerHTML = \"<div class='bar' onclick='toggleExpand(\\\"\"+ toggleId + \"\\\", \\\"\" + expanderId + \"\\\")' />\";\n" +
            "            div.appendChild(bar);\n" +
            "            this.partEditors[i].build(div);\n" +
            "            if (!this.proto.partRequired[i] || this.proto.partNillable[i]) {\n" +
            "                 setOptionalChecked(toggleId);\n" +
            "            }\n" +
            "      }\n" +
            "   }\n" +
            "}\n" +
            "\n" +
            "function MessageEditor (proto, id) {\n" +
            "  this.proto = proto;\n" +
            "  this.id = id;\n" +
            "  this.headerEditors = [];\n" +
            "  this.attEditors = [];\n" +
            "  this.partEditors = [];\n" +
            "\n" +
            "  if (proto) {\n" +
            "    for (var i=0; i<this.proto.headerProto.length; i++) {\n" +
            "      this.headerEditors[i] = this.proto.headerProto[i].makeEditor(\"header_\" + this.proto.headerName[i]);\n" +
            "    }\n" +
            "\n" +
            "    for (i=0; i<this.proto.countAtts(); i++) {\n" +
            "      if (this.proto.attRequired[i]) {\n" +
            "        this.attEditors[i] = this.proto.attProto[i].makeEditor(this.id + \"_att_\" + this.proto.attName[i]);\n" +
            "      }\n" +
            "    }\n" +
            "\n" +
            "    for (i=0; i<this.proto.countParts(); i++) {\n" +
            "        this.partEditors[i] = this.proto.partProto[i].makeEditor(this.id + \"_part_\" + this.proto.partName[i]);\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "\n" +
            "MessageEditor.prototype = new ComplexEditor (null, null);\n" +
            "\n" +
            "MessageEditor.prototype.kind = \"Multiple\";\n" +
            "\n" +
            "MessageEditor.prototype.build = function (node) {\n" +
            "  var input = document.createElement(\"span\");\n" +
            "  var header_ed = this.id + 'header_editor';\n" +
            "  input.innerHTML = '<div class=\"testpage-complex-editor-body\"><div class=\"testpage-header-editor\" id=\"' + header_ed + '\"></div><div class=\"testpage-message-body-editor\" id=\"' + this.id + '\"></div></div>';\n" +
            "  node.appendChild(input);\n" +
            "  var content = document.getElementById(header_ed);\n" +
            "\n" +
            "  if (this.proto.headerName) {\n" +
            "        var headerDiv;\n" +
            "        for (var i=0; i<this.proto.headerName.length; i++) {\n" +
            "            headerDiv = document.createElement(\"div\");\n" +
            "            headerDiv.className = \"testpage-header-editor-part\";\n" +
            "            content.appendChild(headerDiv);\n" +
            "            var expander = document.createElement(\"span\");\n" +
            "            headerDiv.appendChild(expander);\n" +
            "            if (this.proto.headerProto[i].type) {\n" +
            "                var typeTag = document.createElement(\"span\");\n" +
            "                typeTag.className = \"testpage-simpletype-type-tag\";\n" +
            "                typeTag.innerHTML = this.proto.partProto[i].type;\n" +
            "                headerDiv.appendChild(typeTag);\n" +
            "            }\n" +
            "            var tag = document.createElement(\"span\");\n" +
            "            tag.className = \"testpage-simpletype-tag\";\n" +
            "            tag.innerHTML = this.proto.headerProto[i].name;\n" +
            "            headerDiv.appendChild(tag);\n" +
            "            if (!this.proto.headerRequired[i]) {\n" +
            "                var optionalEnable = document.createElement(\"span\");\n" +
            "                var checkBoxName = this.headerEditors[i].id;\n" +
            "                optionalEnable.innerHTML = \"<label><input class='testpage-checkbox' type='checkbox' id='\"+ checkBoxName +\"_cb' name='\"+ checkBoxName +\"_cb' checked='false' value='on' /></label><span class='testpage-input'>\"+" + i18nLookup("JS_INCLUDE_IN_HEADER") + "+\"</span>\";\n" +
            "                headerDiv.appendChild(optionalEnable);\n" +
            "            }\n" +
            "            var expanderId = checkBoxName + \"_exp\";\n" +
            "            expander.innerHTML = '<a class=\"expander-closed\" id=\"'+ expanderId +'\" href=\"javascript:toggleExpand(\\'' + checkBoxName + '\\', \\'' + expanderId +'\\')\"><span class=\"alt\">---</span></a>';\n" +
            "            var bar = document.createElement(\"span\");\n" +
            "            bar.innerHTML = \"<div class='bar' onclick='toggleExpand(\\\"\"+ checkBoxName + \"\\\", \\\"\" + expanderId + \"\\\")' />\";\n" +
            "            headerDiv.appendChild(bar);\n" +
            "            this.headerEditors[i].build(headerDiv);\n" +
            "                            setInvisible(checkBoxName);\n" +
            "        }\n" +
            "  }\n" +
            "\n" +
            "  content = document.getElementById(this.id);" +
            "  for (var i=0; i<this.attEditors.length; i++) {\n" +
            "    if (this.attEditors[i]) {\n" +
            "      this.attEditors[i].build(content);\n" +
            "    }\n" +
            "  }\n" +
            "\n" +
            "  var tableOuterEl = document.createElement(\"table\");\n" +
            "  content.appendChild(tableOuterEl);\n" +
            "  var tableEl = document.createElement(\"tbody\");\n" +
            "  tableOuterEl.appendChild(tableEl);\n" +
            "\n" +
            "  var div;\n" +
            "\n" +
            "  for (var i=0; i<this.proto.partName.length; i++) {\n" +
            "    if (this.proto.partProto[i].kind == \"Atomic\") {\n" +
            "      var tableRowEl = document.createElement(\"tr\");\n" +
            "      tableEl.appendChild(tableRowEl);\n" +
            "\n" +
            "      var tag = document.createElement(\"td\");\n" +
            "      tag.className = \"testpage-simpletype-tag\";\n" +
            "      tag.innerHTML = this.proto.partProto[i].name;\n" +
            "      tableRowEl.appendChild(tag);\n" +
            "      var colTag = document.createElement(\"td\");\n" +
            "      colTag.className = \"testpage-simpletype-tag\";\n" +
            "      tableRowEl.appendChild(colTag);\n" +
            "      this.partEditors[i].build(colTag);\n" +
            "      if (this.proto.partProto[i].type) {\n" +
            "        var typeTag = document.createElement(\"td\");\n" +
            "        typeTag.className = \"testpage-simpletype-type-tag\";\n" +
            "        typeTag.innerHTML = this.proto.partProto[i].type;\n" +
            "        tableRowEl.appendChild(typeTag);\n" +
            "      }\n" +
            "      var checkBoxTd = document.createElement(\"td\");\n" +
            "      tableRowEl.appendChild(checkBoxTd);\n" +
            "      if (!this.proto.partRequired[i] || this.proto.partNillable[i]) {\n" +
            "        var checkBoxName = this.partEditors[i].id;\n" +
            "        checkBoxTd.innerHTML = \"<input class='testpage-checkbox' type='checkbox' id='\"+ checkBoxName +\"_cb' name='\"+ checkBoxName +\"_cb' onclick='toggleDisabled(this, \\\"\" + checkBoxName + \"\\\")' /><span class='testpage-input'>\"+" + i18nLookup("JS_INCLUDE_IN_MESSAGE") + "+\"</span>\";\n" +
            "                setOptionalChecked(checkBoxName);\n" +
            "            }\n" +
            "    } else {\n" +
            "      div = document.createElement(\"div\");\n" +
            "      div.className = \"testpage-complex-body-editor\";\n" +
            "      content.appendChild(div);\n" +
            "            var toggleId = this.partEditors[i].id;            \n" +
            "            var expander = document.createElement(\"span\");\n" +
            "            div.appendChild(expander);\n" +
            "\n" +
            "            if (this.proto.partProto[i].type) {\n" +
            "                var typeTag = document.createElement(\"span\");\n" +
            "                typeTag.className = \"testpage-simpletype-type-tag\";\n" +
            "                typeTag.innerHTML = this.proto.partProto[i].type;\n" +
            "                div.appendChild(typeTag);\n" +
            "            }\n" +
            "            var tag = document.createElement(\"span\");\n" +
            "            tag.className = \"testpage-simpletype-tag\";\n" +
            "            tag.innerHTML = this.proto.partProto[i].name;\n" +
            "            div.appendChild(tag);\n" +
            "            if (!this.proto.partRequired[i] || this.proto.partNillable[i]) {\n" +
            "        var checkBoxName = this.partEditors[i].id;\n" +
            "        if (this.proto.partProto[i].kind == \"Array\") {\n" +
            "            checkBoxName = this.partEditors[i].id + \"_array\";\n" +
            "        }\n" +
            "        var optionalEnable = document.createElement(\"span\");\n" +
            "        optionalEnable.innerHTML = \"<input class='testpage-checkbox' type='checkbox' id='\"+ checkBoxName +\"_cb' name='\"+ checkBoxName +\"_cb' /><span class='testpage-input'>\"+" + i18nLookup("JS_INCLUDE_IN_MESSAGE") + "+\"</span>\";\n" +
            "        div.appendChild(optionalEnable);\n" +
            "      }\n" +
            "            var expanderId = toggleId + \"_exp\";\n" +
            "            expander.innerHTML = '<a class=\"expander-open\" id=\"' + expanderId + '\" href=\"javascript:toggleExpand(\\'' + toggleId + '\\', \\'' + expanderId +'\\')\"><span class=\"alt\">---</span></a>';\n" +
            "            var bar = document.createElement(\"span\");\n" +
            "            bar.innerHTML = \"<div class='bar' onclick='toggleExpand(\\\"\"+ toggleId + \"\\\", \\\"\" + expanderId + \"\\\")' />\";\n" +
            "            div.appendChild(bar);\n" +
            "\n" +
            "            this.partEditors[i].build(div);\n" +
            "      if (!this.proto.partRequired[i] || this.proto.partNillable[i]) {\n" +
            "                setOptionalChecked(checkBoxName);\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "\n" +
            "function ArrayEditor (proto, id) {\n" +
            "  this.proto = proto;\n" +
            "  this.childProto = this.proto.proto;\n" +
            "  this.id = id;\n" +
            "  this.index = 0;\n" +
            "    this.array_length = 0;\n" +
            "    this.protoEditor = this.childProto.makeEditor(this.childProto.id + this.index);\n" +
            "}\n" +
            "\n" +
            "ArrayEditor.prototype.kind = \"Multiple\";\n" +
            "\n" +
            "ArrayEditor.prototype.build = function (node) {\n" +
            "    var input = document.createElement(\"span\");\n" +
            "    var hiddenLength = document.createElement(\"input\");\n" +
            "    input.className = \"testpage-arraytype-editor\";\n" +
            "    var contId = this.id;// + \"_array\";\n" +
            "    input.innerHTML = '<div id=\"' + contId + '_array\" class=\"testpage-arraytype-editor-body\"><span class=\"testpage-arraytype-adder\"><a class=\"testpage-array-add\" href=\"javascript:writeOutArrayElement(\\'' + contId + '\\')\"><span class=\"alt\">add</span></a></span><br/><div class =\"testpage-array-element-tag\" id=\"' + contId + '\"></div></div>';\n" +
            "    node.appendChild(input);\n" +
            "    var content = document.getElementById(contId);\n" +
            "    content.protoEditor = this;\n" +
            "    content.innerHTML = '<input type=\"hidden\" name=\"' + this.id +'_length\" id=\"' + this.id +'_length\" value=\"' + this.index +'\">' ;\n" +
            "    var hiddenIndexes = document.createElement(\"input\");\n" +
            "    hiddenIndexes.type = \"hidden\";\n" +
            "    hiddenIndexes.name = this.id + \"_indexes\";\n" +
            "    hiddenIndexes.id = this.id + \"_indexes\";\n" +
            "    hiddenIndexes.value = \"\";\n" +
            "    content.appendChild(hiddenIndexes);\n" +
            "    writeOutArrayElement(contId);\n" +
            "}\n" +
            "\n" +
            "function WrappedEditor (proto, id) {\n" +
            "  this.proto = proto;\n" +
            "  this.childProto = this.proto.proto;\n" +
            "  this.id = id;\n" +
            "  this.index = 0;\n" +
            "  this.array_length = 0;\n" +
            "}\n" +
            "\n" +
            "WrappedEditor.prototype.kind = \"Multiple\";\n" +
            "\n" +
            "WrappedEditor.prototype.build = function (node) {\n" +
            "    var input = document.createElement(\"span\");\n" +
            "    var hiddenLength = document.createElement(\"input\");\n" +
            "    input.className = \"testpage-arraytype-editor\";\n" +
            "    var contId = this.id + \"_array\";\n" +
            "    input.innerHTML = '<div class=\"testpage-arraytype-editor-body\"><span class=\"testpage-arraytype-adder\"><a class=\"testpage-array-add\" href=\"javascript:writeOutArrayElement(\\'' + contId + '\\')\"><span class=\"alt\">add</span></a></span><br/><div class =\"testpage-array-element-tag\" id=\"' + contId + '\"></div></div>';\n" +
            "    node.appendChild(input);\n" +
            "    var content = document.getElementById(contId);\n" +
            "    content.protoEditor = this;\n" +
            "    content.innerHTML = '<input type=\"hidden\" name=\"' + contId +'_length\" id=\"' + contId +'_length\" value=\"' + this.index +'\"><input type=\"hidden\" name=\"' + contId +'_indexes\" id=\"' + contId +'_indexes\" value=\"\">' ;\n" +
            "    //writeOutArrayElement(contId);\n" +
            "}\n" ;

            // The header text already ends in a newline and println adds another, leaving a blank
            // line before the bundle array.
            writer.println("// Copyright \u00a9 2003, 2006, Example Corp. All rights reserved.\n");
            // The bundle array is printed before every library, so tpJSBundle exists by the time
            // MessagePrototype or an editor's build evaluates an i18nLookup expression.
            writer.println(generateMessageBundleArray(locale));
            // checkTimeZone runs on change of dateTime inputs. When the value has a time but no
            // offset, it appends the browser's current offset. getTimezoneOffset returns minutes
            // west of UTC: a browser at UTC+2 gives -120, then -2 hours, sign +, suffix +02:00; at
            // UTC-5 it gives 300 and -05:00; at UTC it gives +00:00. validateAllAtomicInputs
            // reruns the onkeyup handler of every text input, so password inputs are skipped. It
            // counts failures and writes the invalid-values message, localized at generation time,
            // into validation_error_message.
            writer.println(mddsLibEditorModel);
            // MessageEditor.build first draws header editors with ids header_ plus the header
            // name, each collapsed and hidden by setInvisible until its _cb box is ticked. It then
            // builds body attributes, then parts as ComplexEditor does. ArrayEditor.build puts the
            // element list in a div with the editor id, wrapped in one with suffix _array that the
            // expander toggles. It stores itself on the list as protoEditor, adds hidden id_length
            // and id_indexes inputs, and writes the first element. WrappedEditor does the same
            // under id_array but starts empty, so a recursive type nests only when add is clicked.
            writer.println(mddsLibEditorPrototype);
            // toggleInput and toggleDisabled enable the named field when the checkbox is ticked
            // and disable it otherwise; toggleInput also hides it. setInvisible hides the element
            // and unticks id_cb, and setOptionalChecked ticks id_cb. The editors give a part an
            // include checkbox named field id plus _cb when it is not required or is nillable, and
            // they tick it initially, so the suffix must match here.
            writer.println(MDDS_LIB_FORM_EDITING);
            // buildInvocationPanel creates the request textarea filled with the message, an Invoke
            // button wired to sendMessage with the given url, soapAction and content type, a
            // Formatted/Raw switch, the raw response textarea and the hidden formatted viewer.
            // buildXMLView creates only the request textarea. switchView shows one response viewer
            // and hides the other through both visibility and display.
            writer.println(MDDS_LIB_INVOKE);
            // escapeMarkup replaces &, <, >, double quotes and single quotes with entities. It
            // handles & first, so the entities it inserts are not escaped again. printPrettyXML
            // passes tag names, attribute names and values, and text through it before adding them
            // to innerHTML.
            writer.println(MDDS_LIB_PRETTY_PRINT);
            // None of the code emitted by this class calls the sync helpers.
            writer.println(MDDS_LIB_FORM_SYNC);
            // The per-operation functions come last and use the same writer; this call also
            // advances varIndex and replaces varMap and recursionMap.
            generateTestJs(port);
    }
    
    /**
     * Maps each Java prototype class to the JS constructor of the same name: AnyPrototype,
     * EnumerationPrototype with a values array, AtomicPrototype with an xsd:-prefixed type,
     * MessagePrototype, ComplexPrototype (or WrappedPrototype on a repeat), and ArrayPrototype.
     * Each node is linked to its parent right after its declaration and before its children, which
     * works because setPart stores an object reference. Enumeration is tested before Atomic and
     * Message before Complex, so an object matching both takes the earlier branch.
     */
    private void writePart(Prototype prototype, String partName, String parentVar, int index, boolean required, boolean nillable, boolean asAttribute, boolean isWrapperElement) {
        // The JS AnyPrototype takes no arguments and names itself any, so partName appears only in
        // the setPart call.
        if (prototype instanceof AnyPrototype) {
            String varName = getVarName();
            writer.println("    var " + varName + " = new AnyPrototype();");
            writeSetPartOnParent(parentVar, index, partName, varName, required, nillable, asAttribute);
        } else if (prototype instanceof EnumerationPrototype) {
            EnumerationPrototype enumerationPrototype = (EnumerationPrototype) prototype;
            String varName = getVarName();
            // The values array is named after the prototype variable, for example var5values for
            // var5, so it never clashes with a varN name.
            String arrayName = varName + "values";
            writer.println("    var " + arrayName + " = [];");
            int numValues = enumerationPrototype.getNumValues();
            for (int i = 0; i < numValues; i++) {
                // Each value becomes a JS string literal in array order; EnumerationEditor later
                // renders them as option elements in the same order.
                writer.println("    " + arrayName + "[" + i + "] = \"" + enumerationPrototype.getValue(i) + "\"");
            }
            // The enumeration type is written as getType returns it, without the xsd: prefix the
            // atomic branch adds.
            writer.println("    var " + varName + " = new EnumerationPrototype( \"" + partName + "\" , \"" + enumerationPrototype.getType() + "\" , " + arrayName + ");");
            writeSetPartOnParent(parentVar, index, partName, varName, required, nillable, asAttribute);
        } else if (prototype instanceof AtomicPrototype) {
            AtomicPrototype atomicPrototype = (AtomicPrototype) prototype;
            String varName = getVarName();
            // The xsd: prefix is what validateAtomicInput switches on and what AtomicEditor tests
            // for xsd:anyType and xsd:dateTime. If getType returns int, the JS type is xsd:int and
            // the field gets integer validation.
            String type = "xsd:" + atomicPrototype.getType();
            writer.println("    var " + varName + " = new AtomicPrototype( \"" + partName + "\" , \"" + type + "\");");
            writeSetPartOnParent(parentVar, index, partName, varName, required, nillable, asAttribute);
        } else if (prototype instanceof MessagePrototype) {
            // A nested message is linked through the five-argument writeSetPartOnParent, which
            // always emits setPart without a nillable flag, even when asAttribute is set. Its
            // attributes are not written.
            MessagePrototype messagePrototype = (MessagePrototype) prototype;
            String varName = getVarName();
            writer.println("    var " + varName + " = new MessagePrototype( \"" + partName + "\" );");
            writeSetPartOnParent(parentVar, index, partName, varName, required);
            int numParts = messagePrototype.getNumParts();
            for (int i = 0; i < numParts; i++) {
                // Nested message parts use that message's own doc-literal-wrapped flag, so a
                // nested wrapper also resets the recursion scope per child.
                writePart(messagePrototype.getPartPrototype(i), messagePrototype.getPartName(i), varName, i, messagePrototype.isPartRequired(i), messagePrototype.isPartNillable(i), false, messagePrototype.isDocLitWrapped());
            }
        } else if (prototype instanceof ComplexPrototype) {
            ComplexPrototype complexPrototype = (ComplexPrototype) prototype;
            QName qName = complexPrototype.getQName();
            String varName = getVarName();
            // isAtRecursionLimit both tests and records: the first sighting of an instance in the
            // current scope registers it and returns false, and any later sighting returns true.
            // Example: type A with a part of type A (same instance). The outer A becomes var2 =
            // new ComplexPrototype, and varMap maps A's QName to var2. The inner A becomes var3 =
            // new WrappedPrototype("child", var2), whose editor adds nested copies only on demand.
            if (this.isAtRecursionLimit(qName, complexPrototype)) {
                // varMap received this QName when the instance was first recorded in this
                // operation, so origName names a variable declared earlier in the same function.
                String origName = (String)this.varMap.get(qName);
                writer.println("    var " + varName + " = new WrappedPrototype( \"" + partName + "\", " + origName + " );");
                writeSetPartOnParent(parentVar, index, partName, varName, required, nillable, asAttribute);
                // Returning here skips the children and attributes, which is what stops the
                // recursion. At run time the wrapped reference shares the earlier prototype
                // object.
                return;
            } else {
                // Recorded before the children are written, so a nested occurrence can refer back
                // to this variable.
                this.varMap.put(qName, varName);
            }
            writer.println("    var " + varName + " = new ComplexPrototype( \"" + partName + "\" );");
            writeSetPartOnParent(parentVar, index, partName, varName, required, nillable, asAttribute);
            int numParts = complexPrototype.getNumParts();
            for (int i = 0; i < numParts; i++) {
                String childPartName = complexPrototype.getPartName(i);
                Prototype partPrototype = complexPrototype.getPartPrototype(i);
                // Children never count as wrapper elements (isWrapperElement false), so the
                // per-child scope reset applies only directly under a wrapped message.
                writePart(partPrototype, childPartName, varName, i, complexPrototype.isPartRequired(i), 
                          complexPrototype.isPartNillable(i), false, false);
                // Clearing the scope after each wrapper child means a complex type used by two
                // children is emitted in full for each, rather than the second becoming a
                // WrappedPrototype.
                if(isWrapperElement) {
                   this.recursionMap = new HashMap();
                }
            }
            // Attributes follow parts and can reuse indexes from 0, since setAtt writes into
            // separate arrays.
            int numAtts = complexPrototype.getNumAtts();
            for (int j = 0; j < numAtts; j++) {
                writePart(complexPrototype.getAttPrototype(j),
                          complexPrototype.getAttName(j),
                          varName, j, complexPrototype.isAttRequired(j), false, true, false);
            }
        } else {
            // Fallback: any prototype not matched above is cast to ArrayPrototype, so an unmatched
            // class ends in ClassCastException. The element prototype is written as the only child
            // at index 0, required and not nillable, named partName_array. Example: part items of
            // strings gives var4 = new ArrayPrototype("items"), then var5 = new
            // AtomicPrototype("items_array", "xsd:string") and var4.setPart(0, "items_array",
            // var5, true, false). The JS ArrayPrototype.setPart keeps only the prototype.
            ArrayPrototype arrayPrototype = (ArrayPrototype) prototype;
            Prototype prot = arrayPrototype.getPrototype();
            String varName = getVarName();
            writer.println("    var " + varName + " = new ArrayPrototype( \"" + partName + "\" );");
            writeSetPartOnParent(parentVar, index, partName, varName, required, nillable, asAttribute);
            writePart(prot, partName + "_array", varName, 0 , true, false, false, false);
        }
    }
    
    /**
     * Called only for nested message prototypes. It emits setPart with four arguments, so the JS
     * side receives nillable as undefined, which its optional-checkbox tests treat as false. A
     * null parentVar writes nothing.
     */
    private void writeSetPartOnParent(String parentVar, int index, String partName, String varName, boolean required) {
        if (parentVar != null) {
            // Flags are spelled as JS literals so the emitted line is valid script.
            String setRequired = required?"true":"false";
            writer.println("    " + parentVar + ".setPart(" + index + 
                            ", \"" + partName + "\", " + varName + ", " 
                            + setRequired + " );");
        }
    }
    
    /**
     * Writes the link from a child variable to its parent. Attributes go through setAtt with
     * required always true, so ComplexEditor, which builds attribute editors only for required
     * ones, builds one for every attribute. Elements go through setPart with both flags. A null
     * parentVar writes nothing and leaves the variable unattached; generateTestJs always passes a
     * message variable.
     */
    private void writeSetPartOnParent(String parentVar, int index, String partName, String varName, boolean required, boolean nillable, boolean asAttribute) {
        if (parentVar != null) {
            String setRequired = required?"true":"false";
            String setNillable = nillable?"true":"false";
            if (asAttribute) {
                writer.println("    " + parentVar + ".setAtt(" + index + 
                               ", \"" + partName + "\", " + varName + ", true );");
            } else {
                    writer.println("    " + parentVar + ".setPart(" + index + 
                                   ", \"" + partName + "\", " + varName + ", " 
                                   + setRequired + ", " + setNillable + " );");
            }
        }
    }

    /**
     * Tests membership and inserts in one step, keyed by the prototype object through its equals
     * and hashCode. Returns false the first time an instance appears in the current recursionMap
     * scope and true every later time until the map is replaced. It is not a depth count, so any
     * repeat in scope is caught, including a type reused by two children of a non-wrapper complex
     * type.
     */
    private boolean isAtRecursionLimit(QName name, ComplexPrototype complexPrototype) {
        boolean isContained = recursionMap.containsKey(complexPrototype);
        if (!isContained) {
            recursionMap.put(complexPrototype, new Integer(1));
        }
        return isContained;
    }

    /**
     * Builds JS source that declares tpJSBundle and assigns one entry per localized string: the
     * two EXTRA_BUNDLE_IDS first, then every TestPageMessageBundle.CONTENTS key starting with JS_,
     * in table order. The output is var tpJSBundle = new Array(); followed by lines of the form
     * tpJSBundle["KEY"]="text";.
     */
    static String generateMessageBundleArray(Locale locale) {
        StringBuffer b = new StringBuffer();
        b.append("var ").append(TEST_PAGE_BUNDLE_ARRAY_NAME).append(" = new Array();\n");

        for( int i = 0; i < EXTRA_BUNDLE_IDS.length; ++i ) {
            String key = EXTRA_BUNDLE_IDS[i];
            addMessageBundleArrayLine(b, key, locale);
        }
        
        for (int i = 0; i <TestPageMessageBundle.CONTENTS.length; i++) {
            String key = (String) TestPageMessageBundle.CONTENTS[i][0];
            // Only JS_ keys are exported, and every i18nLookup call in the libraries uses a JS_
            // key, so each lookup finds an entry here.
            if (key.startsWith("JS_")) {
                addMessageBundleArrayLine(b, key, locale);
            }
        }
        return b.toString();
    }
    
    /**
     * The localized text goes between double quotes exactly as returned, so each translation must
     * already be valid inside a JS string literal.
     */
    private static void addMessageBundleArrayLine(StringBuffer b, String key, Locale locale) {
        b.append(TEST_PAGE_BUNDLE_ARRAY_NAME).append("[\"").append(key).append("\"]=\"");
        b.append(I18nUtil.getString(key, locale)).append("\";\n");
    }
    

    /**
     * Pre-increments, so the first name returned is var1.
     */
    private String getVarName() {
        this.varIndex++;
        return "var" + this.varIndex;
    }
}
