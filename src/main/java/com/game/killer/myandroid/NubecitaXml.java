/*
 * Fetches an XML document over HTTP and turns its "adtype" and "layout" elements into XmlInfo
 * records kept in two lists. read must succeed before adTypes or layoutTypes return anything, and
 * each call appends to the lists without clearing them, so a second read doubles the entries. The
 * parser turns off entity expansion and resolves every external entity to empty input. Callers
 * receive cloned records, so changing a returned record leaves the stored ones as they were.
 */
package com.game.killer.myandroid;

import android.content.Context;

import java.io.StringReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

//Reads a remote XML file with ad type and layout settings

public class NubecitaXml {

    public enum XmlType {
        Layout,
        AdType
    }



    /**
     * One record type serves both element kinds. Ad-type records leave the message and button
     * strings null and forceExit at 0, and layout records leave the ad flags at 0.
     */
    public class XmlInfo{
        public int forceExit;
        public int admob;
        public int appnext;
        public String messageEn;
        public String messageEs;
        public String buttonYesEn;
        public String buttonNoEn;
        public String buttonYesEs;
        public String buttonNoEs;
        public int staticAds;
        public int exitadFB;
        public int exitadAppnext;



        @Override
        public XmlInfo clone(){
            XmlInfo p = new XmlInfo();

            p.forceExit = forceExit;
            p.admob = admob;
            p.appnext = appnext;
            p.messageEn = messageEn;
            p.messageEs = messageEs;
            p.buttonYesEn = buttonYesEn;
            p.buttonNoEn = buttonNoEn;
            p.buttonYesEs = buttonYesEs;
            p.buttonNoEs = buttonNoEs;
            p.staticAds = staticAds;
            p.exitadFB = exitadFB;
            p.exitadAppnext = exitadAppnext;

            return p;
        }
    }

    XmlInfo _xmlType;

    List<XmlInfo> _adtypes = new ArrayList<XmlInfo>() ;
    List<XmlInfo> _layouttypes = new ArrayList<XmlInfo>() ;

    /**
     * Returns true only when the status is 200 and every element was built. Any exception from the
     * network, the parser, a missing attribute or a bad number makes it return false, and records
     * added before the failure stay in the lists. The request is synchronous, and Android throws
     * for network calls made on the main thread.
     */
    public boolean read(Context context, String url) {
        boolean success = false;
        try {
            HttpGet httpGet = new HttpGet(url);
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpResponse response = httpClient.execute(httpGet);
            //following operation will give server response
            StatusLine statusLine = response.getStatusLine();
            // Only parse the body on HTTP 200:
            if (statusLine.getStatusCode() == HttpURLConnection.HTTP_OK )
            {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                // Do not expand entity references from the remote document
                dbf.setExpandEntityReferences(false);
                DocumentBuilder db = dbf.newDocumentBuilder();
                // Nor fetch its external DTD or entities: each one reads as empty
                db.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));

                // The response stream is parsed directly, without being buffered first.
                Document doc = db.parse(response.getEntity().getContent());
                _buildStructures(context, doc);
                success = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * getElementsByTagName searches the whole tree in document order, so nested elements with
     * these names are included.
     */
    void _buildStructures(Context context, Document doc) {
        NodeList items = doc.getElementsByTagName("adtype");
        for (int i = 0; i < items.getLength(); i++) {
            Node node = items.item(i);
            XmlInfo xml = _buildXmlInfoAdType(context, node);
            _adtypes.add(xml);
        }
         items = doc.getElementsByTagName("layout");
        for (int i = 0; i < items.getLength(); i++) {
            Node node = items.item(i);
            XmlInfo xml = _buildXmlInfoLayout(context, node);
            _layouttypes.add(xml);
        }
    }

    /**
     * Every attribute is required: getNamedItem returns null for a missing one, and the resulting
     * NullPointerException reaches read. parseInt turns "1" into 1, but a value such as "yes"
     * throws.
     */
    XmlInfo _buildXmlInfoAdType(Context context, Node node) {

        NamedNodeMap attributes = node.getAttributes();
        String admob = attributes.getNamedItem("admob").getNodeValue();
        String appnext = attributes.getNamedItem("appnext").getNodeValue();
        String staticAds = attributes.getNamedItem("staticAds").getNodeValue();
        String exitadFB  = attributes.getNamedItem("exitadFB").getNodeValue();
        String exitadAppnext  = attributes.getNamedItem("exitadAppnext").getNodeValue();

        XmlInfo p = new XmlInfo();

        p.admob = Integer.parseInt(admob);
        p.appnext = Integer.parseInt(appnext);
        p.staticAds = Integer.parseInt(staticAds);
        p.exitadFB  =  Integer.parseInt(exitadFB);
        p.exitadAppnext = Integer.parseInt(exitadAppnext);


        return p;
    }

    /**
     * Layout elements need all seven attributes; only forceExit is parsed as a number.
     */
    XmlInfo _buildXmlInfoLayout(Context context, Node node) {
        NamedNodeMap attributes = node.getAttributes();
        String messageEs = attributes.getNamedItem("messageEs").getNodeValue();
        String messageEn = attributes.getNamedItem("messageEn").getNodeValue();
        String buttonYesEn = attributes.getNamedItem("buttonYesEn").getNodeValue();
        String buttonNoEn = attributes.getNamedItem("buttonNoEn").getNodeValue();
        String buttonYesEs = attributes.getNamedItem("buttonYesEs").getNodeValue();
        String buttonNoEs = attributes.getNamedItem("buttonNoEs").getNodeValue();
        String forceExit = attributes.getNamedItem("forceExit").getNodeValue();

        XmlInfo p = new XmlInfo();
        p.forceExit = Integer.parseInt(forceExit);
        p.messageEn = messageEn;
        p.messageEs = messageEs;
        p.buttonYesEn = buttonYesEn;
        p.buttonNoEn = buttonNoEn;
        p.buttonYesEs = buttonYesEs;
        p.buttonNoEs = buttonNoEs;

        return p;
    }

    /**
     * Returns a new list of clones, which is empty until a read has added records.
     */
    public List<XmlInfo> layoutTypes() {
        List<XmlInfo> copies = new ArrayList<XmlInfo>() ;
        for (XmlInfo info : _layouttypes) {
            copies.add(info.clone());
        }
        return 	copies;
    }

    /**
     * Returns fresh copies, so callers cannot alter the stored ad-type records.
     */
    public List<XmlInfo> adTypes() {
        List<XmlInfo> copies = new ArrayList<XmlInfo>() ;
        for (XmlInfo info : _adtypes) {
            copies.add(info.clone());
        }
        return 	copies;
    }
}
