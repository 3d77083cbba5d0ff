/*
 * Holds one feed post as a Thrift struct and converts it to and from the Thrift wire format.
 * Reference fields count as present when non-null. The eight primitive fields instead track
 * presence through bits in a shared byte, which setters, the reader, the writer and compareTo all
 * consult. Reading and writing go through a scheme looked up by the protocol's scheme class. Field
 * ids the reader has no case for are handed to an unknown-field map and written back out after the
 * known fields. Java serialization is routed through the same binary encoding, and equality is
 * defined by compareTo.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * This defines a post in the feed.
 * 
 */
public class FeedPost implements TBase<FeedPost, FeedPost._Fields>, Serializable, Cloneable, Comparable<FeedPost> {

    /**
     * The version id is fixed, while the stream body itself is the Thrift binary encoding produced
     * by writeObject.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Struct descriptor passed to writeStructBegin when the writer starts this struct.
     */
    private static final TStruct STRUCT_DESC = new TStruct("FeedPost");

    /**
     * Each descriptor pairs a field name with its wire type and numeric id; the id must match the
     * reader's case labels and the _Fields constants. Ids 9, 10, 15, 18 and 19 are not used by any
     * descriptor, so the reader sends fields with those ids to addUnknownField.
     */
    private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short) 1);
    private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRING, (short) 2);
    private static final TField NUM_LIKES_FIELD_DESC = new TField("numLikes", TType.I32, (short) 3);
    private static final TField NUM_COMMENTS_FIELD_DESC = new TField("numComments", TType.I32, (short) 4);
    private static final TField SELF_LIKED_FIELD_DESC = new TField("selfLiked", TType.BOOL, (short) 5);
    private static final TField CAN_DELETE_FIELD_DESC = new TField("canDelete", TType.BOOL, (short) 6);
    private static final TField COMMON_STRING_FIELD_DESC = new TField("commonString", TType.STRING, (short) 7);
    private static final TField TRENDING_POST_FIELD_DESC = new TField("trendingPost", TType.BOOL, (short) 8);
    /**
     * List fields declare TType.LIST here; the element type, STRUCT, is given separately in the
     * TList header the writer emits.
     */
    private static final TField COMMENTS_FIELD_DESC = new TField("comments", TType.LIST, (short) 11);
    private static final TField LIKES_FIELD_DESC = new TField("likes", TType.LIST, (short) 12);
    private static final TField NUM_DOWNVOTES_FIELD_DESC = new TField("numDownvotes", TType.I32, (short) 13);
    private static final TField SELF_DOWNVOTED_FIELD_DESC = new TField("selfDownvoted", TType.BOOL, (short) 14);
    private static final TField CATEGORY_FIELD_DESC = new TField("category", TType.STRUCT, (short) 16);
    private static final TField CAN_CHANGE_CATEGORY_FIELD_DESC = new TField("canChangeCategory", TType.BOOL, (short) 17);
    private static final TField TOP_COMMENTS_FIELD_DESC = new TField("topComments", TType.LIST, (short) 20);
    private static final TField ARTICLE_FIELD_DESC = new TField("article", TType.STRUCT, (short) 21);

    /**
     * Maps a scheme class to its factory; read and write look up the protocol's scheme here, and
     * only StandardScheme is registered, so a protocol reporting any other scheme finds no entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Registered once when the class loads; nothing else in the class adds to the map.
        schemes.put(StandardScheme.class, new FeedPostStandardSchemeFactory());
    }

    /**
     * Reference fields count as set when non-null; they have no separate presence flag.
     */
    public String id;
    public String content;
    /**
     * Primitive fields cannot be null, so their presence lives in __isset_bitfield. Assigning one
     * directly without the matching set...IsSet(true) call leaves it reported as unset by
     * isSet..., by compareTo and, for trendingPost, numDownvotes, selfDownvoted and
     * canChangeCategory, by the writer.
     */
    public int numLikes;
    public int numComments;
    public boolean selfLiked;
    public boolean canDelete;
    public String commonString;
    public boolean trendingPost;
    public List<FeedComment> comments;
    public List<ProfileV2> likes;
    public int numDownvotes;
    public boolean selfDownvoted;
    public PostCategoryV2 category;
    public boolean canChangeCategory;
    /**
     * Starts as an empty list in the no-argument constructor rather than null, so a fresh post
     * writes field 20 as an empty list.
     */
    public List<FeedComment> topComments;
    public Article article;

    /**
     * The set of fields this struct contains.
     */
    @SuppressWarnings({"javadoc", "all"})
    public enum _Fields implements TFieldIdEnum {
        // Each constant carries the same numeric id as its field descriptor above.
        ID((short) 1),
        CONTENT((short) 2),
        NUM_LIKES((short) 3),
        NUM_COMMENTS((short) 4),
        SELF_LIKED((short) 5),
        CAN_DELETE((short) 6),
        COMMON_STRING((short) 7),
        TRENDING_POST((short) 8),
        COMMENTS((short) 11),
        LIKES((short) 12),
        NUM_DOWNVOTES((short) 13),
        SELF_DOWNVOTED((short) 14),
        CATEGORY((short) 16),
        CAN_CHANGE_CATEGORY((short) 17),
        TOP_COMMENTS((short) 20),
        ARTICLE((short) 21);

        private final short _thriftId;

        _Fields(short thriftId) {
            _thriftId = thriftId;
        }

        /**
         * The thrift field id, as declared in IDL.
         */
        public short getThriftFieldId() {
            return _thriftId;
        }
    }

    // isset id assignments
    private static final int __NUMLIKES_ISSET_ID = 0;
    private static final int __NUMCOMMENTS_ISSET_ID = 1;
    private static final int __SELFLIKED_ISSET_ID = 2;
    private static final int __CANDELETE_ISSET_ID = 3;
    private static final int __NUMDOWNVOTES_ISSET_ID = 4;
    private static final int __SELFDOWNVOTED_ISSET_ID = 5;
    private static final int __CANCHANGECATEGORY_ISSET_ID = 6;
    private static final int __TRENDINGPOST_ISSET_ID = 7;
    /**
     * One bit per primitive field, indexed by the constants above. Example: after setNumLikes(5)
     * and setCanDelete(true), bits 0 and 3 are on, giving 0b00001001, which is 9. The eight ids 0
     * to 7 use every bit of the byte.
     */
    private byte __isset_bitfield = 0;

    // holds fields read from the wire that this struct doesn't know
    Map<TField, ByteBuffer> unknownFields;

    /**
     * Must run before any read, because addUnknownField is given this map; both the no-argument
     * constructor and readObject call it.
     */
    void init_unknown_fields() {
        unknownFields = new HashMap<TField, ByteBuffer>();
    }

    /**
     * Hands the field header, the protocol and unknownFields to TBaseHelper; the reader calls this
     * for every field id that has no case of its own.
     */
    public final void addUnknownField(TField field, TProtocol iprot) throws TException {
        TBaseHelper.addUnknownField(field, iprot, unknownFields);
    }

    /**
     * The writer calls this after all known fields and before the stop marker.
     */
    public final void outputUnknownFields(TProtocol oprot) throws TException {
        TBaseHelper.outputUnknownFields(oprot, unknownFields);
    }

    /**
     * The copy constructor uses this to fill the copy's unknownFields.
     */
    public final Map<TField, ByteBuffer> deepCopyUnknownFields() {
        return TUnion.deepCopyMap(unknownFields);
    }

    /**
     * Leaves every primitive field unset and every reference field null, except topComments, which
     * starts as an empty list, and unknownFields, which starts as an empty map.
     */
    public FeedPost() {
        init_unknown_fields();
        // topComments is the only list given a default; comments and likes stay null until they
        // are assigned or added to.
        this.topComments = new ArrayList<FeedComment>();

    }

    public FeedPost(String content, int numLikes, int numComments, boolean selfLiked, boolean canDelete) {
        // Delegating first creates unknownFields and topComments before the fields below are
        // assigned.
        this();
        this.content = content;
        this.numLikes = numLikes;
        // Each assignment is paired with its isset bit so compareTo sees the value as present.
        setNumLikesIsSet(true);
        this.numComments = numComments;
        setNumCommentsIsSet(true);
        this.selfLiked = selfLiked;
        setSelfLikedIsSet(true);
        this.canDelete = canDelete;
        setCanDeleteIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public FeedPost(FeedPost other) {
        // Does not call this(), so every field comes from other. Copying the bitfield carries over
        // which primitives are set, and a null topComments in other stays null here instead of
        // becoming an empty list.
        __isset_bitfield = other.__isset_bitfield;
        if (other.id != null) {
            // Strings are immutable, so sharing the reference is enough.
            this.id = other.id;
        }
        if (other.content != null) {
            this.content = other.content;
        }
        this.numLikes = other.numLikes;
        this.numComments = other.numComments;
        this.selfLiked = other.selfLiked;
        this.canDelete = other.canDelete;
        if (other.commonString != null) {
            this.commonString = other.commonString;
        }
        this.trendingPost = other.trendingPost;
        if (other.comments != null) {
            // Each element is rebuilt with its own copy constructor, so changing a comment in the
            // copy leaves the original's list untouched.
            List<FeedComment> __this__comments = new ArrayList<FeedComment>();
            for (FeedComment other_element : other.comments) {
                __this__comments.add(new FeedComment(other_element));
            }
            this.comments = __this__comments;
        }
        if (other.likes != null) {
            List<ProfileV2> __this__likes = new ArrayList<ProfileV2>();
            for (ProfileV2 other_element : other.likes) {
                __this__likes.add(new ProfileV2(other_element));
            }
            this.likes = __this__likes;
        }
        this.numDownvotes = other.numDownvotes;
        this.selfDownvoted = other.selfDownvoted;
        if (other.category != null) {
            // Nested structs are rebuilt through their copy constructors rather than shared.
            this.category = new PostCategoryV2(other.category);
        }
        this.canChangeCategory = other.canChangeCategory;
        if (other.topComments != null) {
            List<FeedComment> __this__topComments = new ArrayList<FeedComment>();
            for (FeedComment other_element : other.topComments) {
                __this__topComments.add(new FeedComment(other_element));
            }
            this.topComments = __this__topComments;
        }
        if (other.article != null) {
            this.article = new Article(other.article);
        }
        this.unknownFields = other.deepCopyUnknownFields();
    }

    @Override
    public FeedPost deepCopy() {
        // Same as the copy constructor: nested lists and structs are copied, not shared.
        return new FeedPost(this);
    }

    public String getId() {
        return this.id;
    }

    public String getContent() {
        return this.content;
    }

    /** Returns true if field content is set (has been assigned a value) and false otherwise */
    public boolean isSetContent() {
        // A null content is treated as unset; there is no flag for reference fields.
        return this.content != null;
    }

    public List<FeedComment> getComments() {
        return this.comments;
    }

    public int getCommentsSize() {
        // Treats a null list as empty, so callers get 0 rather than an exception.
        return (this.comments == null) ? 0 : this.comments.size();
    }

    /**
     * Creates the list on first use, so adding to a post whose comments were never set makes
     * isSetComments true.
     */
    public void addToComments(FeedComment elem) {
        if (this.comments == null) {
            this.comments = new ArrayList<FeedComment>();
        }
        this.comments.add(elem);
    }

    /** Returns true if field comments is set (has been assigned a value) and false otherwise */
    public boolean isSetComments() {
        return this.comments != null;
    }

    public List<ProfileV2> getLikes() {
        return this.likes;
    }

    /**
     * Like addToComments, this creates the list lazily before adding.
     */
    public void addToLikes(ProfileV2 elem) {
        if (this.likes == null) {
            this.likes = new ArrayList<ProfileV2>();
        }
        this.likes.add(elem);
    }

    public boolean isTrendingPost() {
        return this.trendingPost;
    }

    /**
     * Returns this so setters can be chained, for example new
     * FeedPost().setTrendingPost(true).setNumLikes(3).
     */
    public FeedPost setTrendingPost(boolean trendingPost) {
        this.trendingPost = trendingPost;
        setTrendingPostIsSet(true);
        return this;
    }

    public void unsetTrendingPost() {
        // Clears only the presence bit; the stored value stays as it was, but compareTo ignores it
        // and the writer omits field 8.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TRENDINGPOST_ISSET_ID);
    }

    /** Returns true if field trendingPost is set (has been assigned a value) and false otherwise */
    public boolean isSetTrendingPost() {
        return EncodingUtils.testBit(__isset_bitfield, __TRENDINGPOST_ISSET_ID);
    }

    public void setTrendingPostIsSet(boolean value) {
        // Uses bit 7, the byte's top bit, so the bitfield is negative as a byte while this flag is
        // on; only bit tests read it, so the sign has no effect.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TRENDINGPOST_ISSET_ID, value);
    }

    public int getNumLikes() {
        return this.numLikes;
    }

    public FeedPost setNumLikes(int numLikes) {
        this.numLikes = numLikes;
        setNumLikesIsSet(true);
        return this;
    }

    public void unsetNumLikes() {
        // The writer still emits field 3 whatever this bit says, but compareTo treats the value as
        // absent.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NUMLIKES_ISSET_ID);
    }

    /**
     * Returns true if field numLikes is set (has been assigned a value) and false otherwise
     */
    public boolean isSetNumLikes() {
        return EncodingUtils.testBit(__isset_bitfield, __NUMLIKES_ISSET_ID);
    }

    public void setNumLikesIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NUMLIKES_ISSET_ID, value);
    }

    public int getNumComments() {
        return this.numComments;
    }

    public FeedPost setNumComments(int numComments) {
        this.numComments = numComments;
        setNumCommentsIsSet(true);
        return this;
    }

    public void unsetNumComments() {
        // As with numLikes, field 4 is still written after this; only comparison treats the value
        // as absent.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NUMCOMMENTS_ISSET_ID);
    }

    /**
     * Returns true if field numComments is set (has been assigned a value) and false otherwise
     */
    public boolean isSetNumComments() {
        return EncodingUtils.testBit(__isset_bitfield, __NUMCOMMENTS_ISSET_ID);
    }

    public void setNumCommentsIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NUMCOMMENTS_ISSET_ID, value);
    }

    public boolean isSelfLiked() {
        return this.selfLiked;
    }

    public FeedPost setSelfLiked(boolean selfLiked) {
        this.selfLiked = selfLiked;
        setSelfLikedIsSet(true);
        return this;
    }

    public void unsetSelfLiked() {
        // Field 5 is still written after this; only comparison treats the value as absent.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SELFLIKED_ISSET_ID);
    }

    /**
     * Returns true if field selfLiked is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSelfLiked() {
        return EncodingUtils.testBit(__isset_bitfield, __SELFLIKED_ISSET_ID);
    }

    public void setSelfLikedIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SELFLIKED_ISSET_ID, value);
    }

    public boolean isCanDelete() {
        return this.canDelete;
    }

    public FeedPost setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
        setCanDeleteIsSet(true);
        return this;
    }

    public void unsetCanDelete() {
        // Field 6 is still written after this; only comparison treats the value as absent.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CANDELETE_ISSET_ID);
    }

    /**
     * Returns true if field canDelete is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCanDelete() {
        return EncodingUtils.testBit(__isset_bitfield, __CANDELETE_ISSET_ID);
    }

    public void setCanDeleteIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CANDELETE_ISSET_ID, value);
    }

    public int getNumDownvotes() {
        return numDownvotes;
    }

    public FeedPost setNumDownvotes(int numDownvotes) {
        this.numDownvotes = numDownvotes;
        setNumDownvotesIsSet(true);
        return this;
    }

    public void unsetNumDownvotes() {
        // Unlike numLikes, numDownvotes is written only while its bit is set, so unsetting drops
        // field 13 from the output.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NUMDOWNVOTES_ISSET_ID);
    }

    /**
     * Returns true if field numDownvotes is set (has been assigned a value) and false otherwise
     */
    public boolean isSetNumDownvotes() {
        return EncodingUtils.testBit(__isset_bitfield, __NUMDOWNVOTES_ISSET_ID);
    }

    public void setNumDownvotesIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NUMDOWNVOTES_ISSET_ID, value);
    }

    public boolean isSelfDownvoted() {
        return selfDownvoted;
    }

    public FeedPost setSelfDownvoted(boolean selfDownvoted) {
        this.selfDownvoted = selfDownvoted;
        setSelfDownvotedIsSet(true);
        return this;
    }

    public void unsetSelfDownvoted() {
        // Unsetting drops field 14 from the output, because the writer checks this bit.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SELFDOWNVOTED_ISSET_ID);
    }

    /**
     * Returns true if field selfDownvoted is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSelfDownvoted() {
        return EncodingUtils.testBit(__isset_bitfield, __SELFDOWNVOTED_ISSET_ID);
    }

    public void setSelfDownvotedIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SELFDOWNVOTED_ISSET_ID, value);
    }

    public boolean isCanChangeCategory() {
        return canChangeCategory;
    }

    public FeedPost setCanChangeCategory(boolean canChangeCategory) {
        this.canChangeCategory = canChangeCategory;
        setCanChangeCategoryIsSet(true);
        return this;
    }

    public void unsetCanChangeCategory() {
        // Unsetting drops field 17 from the output, because the writer checks this bit.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CANCHANGECATEGORY_ISSET_ID);
    }

    /**
     * Returns true if field canChangeCategory is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCanChangeCategory() {
        return EncodingUtils.testBit(__isset_bitfield, __CANCHANGECATEGORY_ISSET_ID);
    }

    public void setCanChangeCategoryIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CANCHANGECATEGORY_ISSET_ID, value);
    }

    @Override
    public boolean equals(Object that) {
        // A subclass instance passes instanceof but then differs in compareTo's class-name check,
        // so it never equals a plain FeedPost.
        if (that == null)
            return false;
        if (that instanceof FeedPost)
            return this.equals((FeedPost) that);
        return false;
    }

    public boolean equals(FeedPost that) {
        // Equality means compareTo returns 0. It therefore covers every field, the primitives'
        // presence bits and unknownFields. Two unset primitives count as equal whatever values
        // they hold.
        return that != null && compareTo(that) == 0;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which keeps it consistent with equals
        // whichever fields differ.
        return 0;
    }

    public int compareTo(FeedPost other) {
        // Different runtime classes are ordered by class name before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Each field is compared first on presence, then on value. Boolean false sorts before
        // true, so a post missing a field orders before one that has it. With this.id null and
        // other.id "a", false.compareTo(true) is -1, and the method returns at once.
        lastComparison = Boolean.valueOf(this.id != null).compareTo(other.id != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.id != null) {
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.content != null).compareTo(other.content != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.content != null) {
            lastComparison = TBaseHelper.compareTo(this.content, other.content);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For primitives, presence comes from the isset bit, not the value: numLikes 0 set and
        // numLikes 0 unset compare as different.
        lastComparison = Boolean.valueOf(isSetNumLikes()).compareTo(other.isSetNumLikes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumLikes()) {
            // Reached only when both sides are set, since a presence mismatch has already
            // returned.
            lastComparison = TBaseHelper.compareTo(this.numLikes, other.numLikes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNumComments()).compareTo(other.isSetNumComments());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumComments()) {
            lastComparison = TBaseHelper.compareTo(this.numComments, other.numComments);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSelfLiked()).compareTo(other.isSetSelfLiked());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSelfLiked()) {
            lastComparison = TBaseHelper.compareTo(this.selfLiked, other.selfLiked);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanDelete()).compareTo(other.isSetCanDelete());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanDelete()) {
            lastComparison = TBaseHelper.compareTo(this.canDelete, other.canDelete);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.commonString != null).compareTo(other.commonString != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.commonString != null) {
            lastComparison = TBaseHelper.compareTo(this.commonString, other.commonString);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTrendingPost()).compareTo(other.isSetTrendingPost());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTrendingPost()) {
            lastComparison = TBaseHelper.compareTo(this.trendingPost, other.trendingPost);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.comments != null).compareTo(other.comments != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.comments != null) {
            // List order is decided by TBaseHelper.compareTo; a null list was already ordered
            // before a non-null one above, so only two non-null lists reach it.
            lastComparison = TBaseHelper.compareTo(this.comments, other.comments);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.likes != null).compareTo(other.likes != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.likes != null) {
            lastComparison = TBaseHelper.compareTo(this.likes, other.likes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNumDownvotes()).compareTo(other.isSetNumDownvotes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumDownvotes()) {
            lastComparison = TBaseHelper.compareTo(this.numDownvotes, other.numDownvotes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSelfDownvoted()).compareTo(other.isSetSelfDownvoted());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSelfDownvoted()) {
            lastComparison = TBaseHelper.compareTo(this.selfDownvoted, other.selfDownvoted);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.category != null).compareTo(other.category != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.category != null) {
            // Reached only when both categories are non-null.
            lastComparison = TBaseHelper.compareTo(this.category, other.category);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanChangeCategory()).compareTo(other.isSetCanChangeCategory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanChangeCategory()) {
            lastComparison = TBaseHelper.compareTo(this.canChangeCategory, other.canChangeCategory);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.topComments != null).compareTo(other.topComments != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.topComments != null) {
            lastComparison = TBaseHelper.compareTo(this.topComments, other.topComments);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.article != null).compareTo(other.article != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.article != null) {
            lastComparison = TBaseHelper.compareTo(this.article, other.article);
            if (lastComparison != 0) {
                return lastComparison;
            }

        }

        // Unknown fields are compared last, so two posts with identical known fields still differ
        // if their unknown-field maps differ.
        lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
        if (lastComparison != 0) {
            return lastComparison;
        }
        return 0;
    }

    public void read(TProtocol iprot) throws TException {
        // Dispatches on the protocol's scheme class, which leads to FeedPostStandardScheme.read
        // filling this instance in place. Fields absent from the stream keep whatever this object
        // already held, so reading into a reused instance leaves earlier values in those fields.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Writing validates nested structs first, so a failing category or article stops the write
        // before any bytes are emitted.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Only the nested category and article are checked; nothing here checks this struct's own
     * fields.
     */
    public void validate() throws TException {
        // validate nested structs
        if (category != null) {
            category.validate();
        }
        if (article != null) {
            article.validate();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // The object's serialized form is the Thrift binary encoding of the struct, written
            // straight into the object stream.
            write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // TException is wrapped because writeObject may only throw IOException.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's constructors, so the map must be
            // created here before read can hand it unknown fields. topComments is likewise not
            // pre-filled and stays null unless field 20 is in the stream.
            init_unknown_fields();
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bitfield = 0;
            read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class FeedPostStandardSchemeFactory implements SchemeFactory {
        /**
         * Returns a new scheme on every call, and read and write each call it once.
         */
        public FeedPostStandardScheme getScheme() {
            return new FeedPostStandardScheme();
        }
    }

    /**
     * Walks the struct field by field for any protocol using the standard scheme.
     */
    private static class FeedPostStandardScheme extends StandardScheme<FeedPost> {

        public void read(TProtocol iprot, FeedPost struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                // Each iteration reads one field header; the loop ends at the STOP marker, and
                // fields may arrive in any order.
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // Dispatch uses the numeric field id.
                switch (schemeField.id) {
                    case 1: // ID
                        struct.id = iprot.readString();
                        break;
                    case 2: // CONTENT
                        struct.content = iprot.readString();
                        break;
                    case 3: // NUM_LIKES
                        // Setting the isset bit alongside the value lets compareTo and the writer
                        // tell a received 0 from an absent field.
                        struct.numLikes = iprot.readI32();
                        struct.setNumLikesIsSet(true);
                        break;
                    case 4: // NUM_COMMENTS
                        struct.numComments = iprot.readI32();
                        struct.setNumCommentsIsSet(true);
                        break;
                    case 5: // SELF_LIKED
                        struct.selfLiked = iprot.readBool();
                        struct.setSelfLikedIsSet(true);
                        break;
                    case 6: // CAN_DELETE
                        struct.canDelete = iprot.readBool();
                        struct.setCanDeleteIsSet(true);
                        break;
                    case 7: // COMMON_STRING
                        struct.commonString = iprot.readString();
                        break;
                    case 8: // TRENDING_POST
                        struct.trendingPost = iprot.readBool();
                        struct.setTrendingPostIsSet(true);
                        break;
                    case 11: // COMMENTS
                        {
                            // The list header gives the element count, and exactly that many
                            // FeedComment structs follow, each reading itself from the same
                            // protocol.
                            TList _list0 = iprot.readListBegin();
                            struct.comments = new ArrayList<FeedComment>(_list0.size);
                            for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                                FeedComment _elem2;
                                _elem2 = new FeedComment();
                                _elem2.read(iprot);
                                struct.comments.add(_elem2);
                            }
                            iprot.readListEnd();
                        }
                        break;
                    case 12: // LIKES
                        {
                            TList _list3 = iprot.readListBegin();
                            struct.likes = new ArrayList<ProfileV2>(_list3.size);
                            for (int _i4 = 0; _i4 < _list3.size; ++_i4) {
                                ProfileV2 _elem5;
                                _elem5 = new ProfileV2();
                                _elem5.read(iprot);
                                struct.likes.add(_elem5);
                            }
                            iprot.readListEnd();
                        }
                        break;
                    case 13:// NUM_DOWNVOTES
                        struct.numDownvotes = iprot.readI32();
                        struct.setNumDownvotesIsSet(true);
                        break;
                    case 14:// SELF_DOWNVOTED
                        struct.selfDownvoted = iprot.readBool();
                        struct.setSelfDownvotedIsSet(true);
                        break;
                    case 16:// CATEGORY
                        // A fresh PostCategoryV2 is created even if one already exists, so the
                        // nested struct holds only what the stream carries.
                        struct.category = new PostCategoryV2();
                        struct.category.read(iprot);
                        break;
                    case 17:// CAN_CHANGE_CATEGORY
                        struct.canChangeCategory = iprot.readBool();
                        struct.setCanChangeCategoryIsSet(true);
                        break;
                    case 20: // TOP_COMMENTS
                        {
                            TList _list5 = iprot.readListBegin();
                            struct.topComments = new ArrayList<FeedComment>(_list5.size);
                            for (int _i6 = 0; _i6 < _list5.size; ++_i6) {
                                FeedComment _elem7;
                                _elem7 = new FeedComment();
                                _elem7.read(iprot);
                                struct.topComments.add(_elem7);
                            }
                            iprot.readListEnd();
                        }
                        break;
                    case 21: // ARTICLE
                        struct.article = new Article();
                        struct.article.read(iprot);
                        break;
                    // Ids without a case, such as 9, 10, 15, 18 or 19, go to addUnknownField with
                    // the protocol at the start of that field's value.
                    default:
                        struct.addUnknownField(schemeField, iprot);
                }
                // Closes the field for every id, known or not.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Nested structs are validated only after the whole struct is read, so a failure here
            // leaves this object already filled from the stream.
            struct.validate();
        }

        public void write(TProtocol oprot, FeedPost struct) throws TException {
            // Validation runs before writeStructBegin, so nothing is emitted for an invalid nested
            // struct.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null strings are left out entirely rather than written as empty.
            if (struct.id != null) {
                oprot.writeFieldBegin(ID_FIELD_DESC);
                oprot.writeString(struct.id);
                oprot.writeFieldEnd();
            }
            if (struct.content != null) {
                oprot.writeFieldBegin(CONTENT_FIELD_DESC);
                oprot.writeString(struct.content);
                oprot.writeFieldEnd();
            }
            // Fields 3 to 6 are written every time, whether or not their isset bits are on; an
            // unset numLikes goes out as its current value, which is 0 on a fresh post.
            oprot.writeFieldBegin(NUM_LIKES_FIELD_DESC);
            oprot.writeI32(struct.numLikes);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(NUM_COMMENTS_FIELD_DESC);
            oprot.writeI32(struct.numComments);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SELF_LIKED_FIELD_DESC);
            oprot.writeBool(struct.selfLiked);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CAN_DELETE_FIELD_DESC);
            oprot.writeBool(struct.canDelete);
            oprot.writeFieldEnd();
            if (struct.commonString != null) {
                oprot.writeFieldBegin(COMMON_STRING_FIELD_DESC);
                oprot.writeString(struct.commonString);
                oprot.writeFieldEnd();
            }
            // trendingPost, numDownvotes, selfDownvoted and canChangeCategory are written only
            // when set, so a receiver can tell absent from false or 0.
            if (struct.isSetTrendingPost()) {
                oprot.writeFieldBegin(TRENDING_POST_FIELD_DESC);
                oprot.writeBool(struct.trendingPost);
                oprot.writeFieldEnd();
            }
            if (struct.comments != null) {
                oprot.writeFieldBegin(COMMENTS_FIELD_DESC);
                {
                    // The header records element type STRUCT and the current size, and the reader
                    // reads exactly that many elements, so the list must not change while it is
                    // written.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.comments.size()));
                    for (FeedComment _iter9 : struct.comments) {
                        _iter9.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.likes != null) {
                oprot.writeFieldBegin(LIKES_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.likes.size()));
                    for (ProfileV2 _iter10 : struct.likes) {
                        _iter10.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.isSetNumDownvotes()) {
                oprot.writeFieldBegin(NUM_DOWNVOTES_FIELD_DESC);
                oprot.writeI32(struct.numDownvotes);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSelfDownvoted()) {
                oprot.writeFieldBegin(SELF_DOWNVOTED_FIELD_DESC);
                oprot.writeBool(struct.selfDownvoted);
                oprot.writeFieldEnd();
            }
            if (struct.category != null) {
                oprot.writeFieldBegin(CATEGORY_FIELD_DESC);
                struct.category.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCanChangeCategory()) {
                oprot.writeFieldBegin(CAN_CHANGE_CATEGORY_FIELD_DESC);
                oprot.writeBool(struct.canChangeCategory);
                oprot.writeFieldEnd();
            }
            // On a post built with the no-argument constructor topComments is an empty list, so
            // field 20 is written with zero elements instead of being omitted.
            if (struct.topComments != null) {
                oprot.writeFieldBegin(TOP_COMMENTS_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.topComments.size()));
                    for (FeedComment _iter11 : struct.topComments) {
                        _iter11.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.article != null) {
                oprot.writeFieldBegin(ARTICLE_FIELD_DESC);
                struct.article.write(oprot);
                oprot.writeFieldEnd();
            }
            // Unknown fields follow all known ones and come before the stop marker.
            struct.outputUnknownFields(oprot);
            // The stop marker is what ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

}
