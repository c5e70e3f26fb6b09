/*
 * Carries media and game data as attributes of one empty file element in a custom media namespace,
 * attached to Smack stanzas. When a stanza is received, the nested Provider copies each known
 * attribute from the parsed map into a new instance through its setter. When a stanza is sent,
 * toXML writes each non-null field back out as an attribute, in the same fixed order. Every value
 * stays a string, with no parsing or validation, so an absent attribute reads back as null. The
 * bankerID attribute maps to the media_bankerId field; every other field matches its attribute's
 * name.
 */
package com.chat.weixiao.appClasses.xmppChat.Extensions;

import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class FileExtension implements ExtensionElement {

    /**
     * Smack looks providers up by element name and namespace, so a provider registered for this
     * extension must use exactly this pair.
     */
    public static final String ELEMENT_FILE = "file";
    public static final String NAMESPACE_MEDIA = "urn:chat:media";

    /**
     * Attribute names used in the XML. The Provider and toXML both use these same constants, so a
     * value survives a receive-and-send round trip only if its name matches in both.
     */
    static final String ATTRIBUTE_GAME_TYPE = "game_type";
    static final String ATTRIBUTE_MEDIA_TYPE = "media_type";
    static final String ATTRIBUTE_GAME_ID = "game_id";
    static final String ATTRIBUTE_BANKER_ID = "bankerID";
    static final String ATTRIBUTE_POOL_PRISE = "pool_prise";
    static final String ATTRIBUTE_MATCHING_NO = "matching_no";
    static final String ATTRIBUTE_MEDIA_URL = "media_url";
    static final String ATTRIBUTE_MEDIA_HASH = "media_hash";
    static final String ATTRIBUTE_MEDIA_MIME_TYPE = "media_mime_type";
    static final String ATTRIBUTE_THUMB_IMAGE = "thumb_image";
    static final String ATTRIBUTE_MEDIA_SIZE = "media_size";
    static final String ATTRIBUTE_MEDIA_ORIGIN = "media_origin";
    static final String ATTRIBUTE_MEDIA_DURATION = "media_duration";
    static final String ATTRIBUTE_PACKET_RANGE = "packet_range";

    String game_type = null;
    String media_type = null;
    String game_id = null;
    String packet_range = null;
    String pool_prise = null;
    String matching_no = null;
    String media_url = null;
    String media_hash = null;
    String media_mime_type = null;
    String thumb_image = null;
    String media_size = null;
    String media_origin = null;
    String media_duration = null;

    /**
     * Holds the bankerID attribute; this is the only field whose name differs from its attribute.
     */
    String media_bankerId = null;

    @Override
    public String getElementName() {
        return ELEMENT_FILE;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE_MEDIA;
    }

    /**
     * Builds instances from incoming XML. Smack's EmbeddedExtensionProvider hands over the
     * element's attributes as a map and any child extensions as content.
     */
    public static class Provider extends EmbeddedExtensionProvider<FileExtension> {

        @Override
        protected FileExtension createReturnExtension(String currentElement, String currentNamespace, Map<String, String> attributeMap, List<? extends ExtensionElement> content) {
            FileExtension fileExtensionObj = new FileExtension();
            if (attributeMap.containsKey(ATTRIBUTE_GAME_TYPE)){
                fileExtensionObj.setGame_type(attributeMap.get(ATTRIBUTE_GAME_TYPE));
            }
            if (attributeMap.containsKey(ATTRIBUTE_MEDIA_TYPE)){
                fileExtensionObj.setMedia_type(attributeMap.get(ATTRIBUTE_MEDIA_TYPE));
            }
            if (attributeMap.containsKey(ATTRIBUTE_GAME_ID)){
                fileExtensionObj.setGame_id(attributeMap.get(ATTRIBUTE_GAME_ID));
            }
            if (attributeMap.containsKey(ATTRIBUTE_POOL_PRISE)){
                fileExtensionObj.setPool_prise(attributeMap.get(ATTRIBUTE_POOL_PRISE));
            }
            if (attributeMap.containsKey(ATTRIBUTE_MATCHING_NO)){
                fileExtensionObj.setMatching_no(attributeMap.get(ATTRIBUTE_MATCHING_NO));
            }
            if (attributeMap.containsKey(ATTRIBUTE_MEDIA_URL)){
                fileExtensionObj.setMedia_url(attributeMap.get(ATTRIBUTE_MEDIA_URL));
            }
            if (attributeMap.containsKey(ATTRIBUTE_MEDIA_HASH)){
                fileExtensionObj.setMedia_hash(attributeMap.get(ATTRIBUTE_MEDIA_HASH));
            }
            if (attributeMap.containsKey(ATTRIBUTE_MEDIA_MIME_TYPE)){
                fileExtensionObj.setMedia_mime_type(attributeMap.get(ATTRIBUTE_MEDIA_MIME_TYPE));
            }
            if (attributeMap.containsKey(ATTRIBUTE_THUMB_IMAGE)){
                fileExtensionObj.setThumb_image(attributeMap.get(ATTRIBUTE_THUMB_IMAGE));
            }
            if (attributeMap.containsKey(ATTRIBUTE_MEDIA_SIZE)){
                fileExtensionObj.setMedia_size(attributeMap.get(ATTRIBUTE_MEDIA_SIZE));
            }
            if (attributeMap.containsKey(ATTRIBUTE_MEDIA_ORIGIN)){
                fileExtensionObj.setMedia_origin(attributeMap.get(ATTRIBUTE_MEDIA_ORIGIN));
            }
            if (attributeMap.containsKey(ATTRIBUTE_MEDIA_DURATION)){
                fileExtensionObj.setMedia_duration(attributeMap.get(ATTRIBUTE_MEDIA_DURATION));
            }
            if (attributeMap.containsKey(ATTRIBUTE_PACKET_RANGE)){
                fileExtensionObj.setPacket_range(attributeMap.get(ATTRIBUTE_PACKET_RANGE));
            }
            // The bankerID attribute goes into media_bankerId, the one case where the names
            // differ.
            if (attributeMap.containsKey(ATTRIBUTE_BANKER_ID)){
                fileExtensionObj.setMedia_bankerId(attributeMap.get(ATTRIBUTE_BANKER_ID));
            }
            return fileExtensionObj;
        }
    }

    @Override
    public XmlStringBuilder toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        if (this.getGame_type() != null)
            xml.attribute(ATTRIBUTE_GAME_TYPE, this.getGame_type());
        if (this.getMedia_type() != null)
            xml.attribute(ATTRIBUTE_MEDIA_TYPE, this.getMedia_type());
        if (this.getGame_id() != null)
            xml.attribute(ATTRIBUTE_GAME_ID, this.getGame_id());
        if (this.getPool_prise() != null)
            xml.attribute(ATTRIBUTE_POOL_PRISE, this.getPool_prise());
        if (this.getMatching_no() != null)
            xml.attribute(ATTRIBUTE_MATCHING_NO, this.getMatching_no());
        if (this.getMedia_url() != null)
            xml.attribute(ATTRIBUTE_MEDIA_URL, this.getMedia_url());
        if (this.getMedia_hash() != null)
            xml.attribute(ATTRIBUTE_MEDIA_HASH, this.getMedia_hash());
        if (this.getMedia_mime_type() != null)
            xml.attribute(ATTRIBUTE_MEDIA_MIME_TYPE, this.getMedia_mime_type());
        if (this.getThumb_image() != null)
            xml.attribute(ATTRIBUTE_THUMB_IMAGE, this.getThumb_image());
        if (this.getMedia_size() != null)
            xml.attribute(ATTRIBUTE_MEDIA_SIZE, this.getMedia_size());
        if (this.getMedia_origin() != null)
            xml.attribute(ATTRIBUTE_MEDIA_ORIGIN, this.getMedia_origin());
        if (this.getMedia_duration() != null)
            xml.attribute(ATTRIBUTE_MEDIA_DURATION, this.getMedia_duration());
        if (this.getPacket_range() != null)
            xml.attribute(ATTRIBUTE_PACKET_RANGE, this.getPacket_range());
        if (this.getMedia_bankerId() != null)
            xml.attribute(ATTRIBUTE_BANKER_ID, this.getMedia_bankerId());
        // Ends the element as self-closing with no children, so every attribute call has to come
        // before this line.
        xml.closeEmptyElement();
        return xml;
    }

    /**
     * Plain accessors that store values unchanged. toXML reads through these getters, so setting a
     * field to null drops its attribute from the next serialization.
     */
    public String getMedia_bankerId() {
        return media_bankerId;
    }

    public void setMedia_bankerId(String media_bankerId) {
        this.media_bankerId = media_bankerId;
    }

    public String getGame_type() {
        return game_type;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getPool_prise() {
        return pool_prise;
    }

    public void setPool_prise(String pool_prise) {
        this.pool_prise = pool_prise;
    }

    public String getMatching_no() {
        return matching_no;
    }

    public void setMatching_no(String matching_no) {
        this.matching_no = matching_no;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public String getMedia_hash() {
        return media_hash;
    }

    public void setMedia_hash(String media_hash) {
        this.media_hash = media_hash;
    }

    public String getMedia_mime_type() {
        return media_mime_type;
    }

    public void setMedia_mime_type(String media_mime_type) {
        this.media_mime_type = media_mime_type;
    }

    public String getThumb_image() {
        return thumb_image;
    }

    public void setThumb_image(String thumb_image) {
        this.thumb_image = thumb_image;
    }

    public String getMedia_size() {
        return media_size;
    }

    public void setMedia_size(String media_size) {
        this.media_size = media_size;
    }

    public String getMedia_origin() {
        return media_origin;
    }

    public void setMedia_origin(String media_origin) {
        this.media_origin = media_origin;
    }

    public String getMedia_duration() {
        return media_duration;
    }

    public void setMedia_duration(String media_duration) {
        this.media_duration = media_duration;
    }

    public String getPacket_range() {
        return packet_range;
    }

    public void setPacket_range(String packet_range) {
        this.packet_range = packet_range;
    }
}
