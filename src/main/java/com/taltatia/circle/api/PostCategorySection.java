/*
 * Carries a section of post categories as a Thrift struct: a title, a subtitle, an image URL and a
 * list of PostCategoryV2 entries. read and write pick a scheme from the static schemes map by the
 * protocol's scheme class and delegate to the nested standard scheme. That scheme decodes ids 1 to
 * 4 into the public fields, reads each list element through PostCategoryV2.read, and keeps other
 * fields in unknownFields for write to emit after the known ones. Java serialization reuses this
 * path over the binary protocol, and equals and compareTo walk the fields in id order before
 * comparing unknown fields.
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class PostCategorySection implements TBase<PostCategorySection, PostCategorySection._Fields>, Serializable, Cloneable, Comparable<PostCategorySection> {
  private static final long serialVersionUID = 1L;
private static final TStruct STRUCT_DESC = new TStruct("PostCategorySection");
private static final TField TITLE_FIELD_DESC = new TField("title", (byte)11, (short)1);
/**
 * Type code 15 is Thrift's list type; write marks each element inside it as a struct.
 */
private static final TField SUB_CATEGORIES_FIELD_DESC = new TField("subCategories", (byte)15, (short)2);
private static final TField IMAGE_URL_FIELD_DESC = new TField("imageUrl", (byte)11, (short)3);
private static final TField SUBTITLE_FIELD_DESC = new TField("subtitle", (byte)11, (short)4);

/**
 * Only StandardScheme.class is registered, so read and write find a factory only for protocols
 * reporting that scheme.
 */
private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
static {
  schemes.put(StandardScheme.class, new PostCategorySectionStandardSchemeFactory());
}

  public String title;
  public List<PostCategoryV2> subCategories;
  public String imageUrl;
  public String subtitle;

  /**
   * Holds fields whose ids are not 1 to 4, keyed by field header; it must exist before read, since
   * addUnknownField puts into it.
   */
  Map<TField, ByteBuffer> unknownFields;

void init_unknown_fields() { this.unknownFields = new HashMap <TField, ByteBuffer>(); }
public final void addUnknownField( TField field, TProtocol iprot ) throws TException { TBaseHelper.addUnknownField(field, iprot, unknownFields); }
public final void outputUnknownFields( TProtocol oprot ) throws TException { TBaseHelper.outputUnknownFields(oprot, unknownFields); }
public final Map<TField, ByteBuffer> deepCopyUnknownFields() { return TUnion.deepCopyMap(unknownFields); }


public enum _Fields implements TFieldIdEnum {
  TITLE((short)1),
  SUB_CATEGORIES((short)2),
  IMAGE_URL((short)3),
  SUBTITLE((short)4);

  private final short _thriftId;

  public short getThriftFieldId() { return _thriftId; }

  _Fields(short thriftId) {
  _thriftId = thriftId;
}
}

  public PostCategorySection() {
  init_unknown_fields();
}

/**
 * Takes no image URL, so imageUrl stays null and write omits field 3 until the public field is
 * set.
 */
public PostCategorySection(
  String title,
  List<PostCategoryV2> subCategories,
  String subtitle)
  {
  this();
  this.title = title;
  this.subCategories = subCategories;
  this.subtitle = subtitle;
}


  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PostCategorySection(PostCategorySection other) {
  // Strings are shared because they are immutable, but the list is rebuilt from a new
  // PostCategoryV2 made from each element, so adding to or removing from the copy's list leaves
  // the original's list unchanged.
  if (other.title != null) {
    this.title = other.title;
  }
  if (other.subCategories != null) {
    List<PostCategoryV2> __this__subCategories = new ArrayList<PostCategoryV2>();
    for (PostCategoryV2 other_element : other.subCategories) {
      __this__subCategories.add(new PostCategoryV2(other_element));
    }
    this.subCategories = __this__subCategories;
  }
  if (other.imageUrl != null) {
    this.imageUrl = other.imageUrl;
  }
  if (other.subtitle != null) {
    this.subtitle = other.subtitle;
  }
  // The copy takes a copied unknown-field map instead of calling init_unknown_fields.
  this.unknownFields = other.deepCopyUnknownFields();
}

  public PostCategorySection deepCopy() {
    return new PostCategorySection(this);
  }

  public String getTitle() {
    return this.title;
  }

  public List<PostCategoryV2> getSubCategories() {
    return this.subCategories;
  }

  /**
   * Treats a null list as size 0, e.g. a section read without field 2 reports 0.
   */
  public int getSubCategoriesSize() {
    return (this.subCategories == null) ? 0 : this.subCategories.size();
  }

  public String getImageUrl() {
    return this.imageUrl;
  }

  public String getSubtitle() {
    return this.subtitle;
  }

  
  @Override
  public boolean equals(Object that) {
      // A null or an object of another type gives false; anything else goes to the typed overload.
      return (that == null || !(that instanceof PostCategorySection)) ? false : equals((PostCategorySection)that);
  }

  public boolean equals(PostCategorySection that) {
    // Equality means compareTo returns 0, so all four fields and the unknown-field maps must
    // match.
    return that != null && (compareTo(that) == 0);
  }

  @Override
  public int hashCode() {
  // Every instance hashes to 0, which can never disagree with equals.
  return 0;
  }

  @Override
  public int compareTo(PostCategorySection other) {
    int lastComparison;

    // Against an instance of a different class, order falls back to comparing class names.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields compare in id order with nulls first, and the first difference decides, so title
    // outranks subCategories, which outranks imageUrl.
    lastComparison = Boolean.valueOf(this.title != null).compareTo(other.title != null);
    if (lastComparison != 0)  return lastComparison;
        if (this.title != null) {
          lastComparison = TBaseHelper.compareTo(this.title, other.title);
          if (lastComparison != 0)  return lastComparison;
        }

    lastComparison = Boolean.valueOf(this.subCategories != null).compareTo(other.subCategories != null);
    if (lastComparison != 0)  return lastComparison;
        // Both lists are non-null inside this branch, because presence was found equal just above.
        if (this.subCategories != null) {
          lastComparison = TBaseHelper.compareTo(this.subCategories, other.subCategories);
          if (lastComparison != 0)  return lastComparison;
        }

    lastComparison = Boolean.valueOf(this.imageUrl != null).compareTo(other.imageUrl != null);
    if (lastComparison != 0)  return lastComparison;
        if (this.imageUrl != null) {
          lastComparison = TBaseHelper.compareTo(this.imageUrl, other.imageUrl);
          if (lastComparison != 0)  return lastComparison;
        }

    // For subtitle, a difference in presence is returned at the end rather than at once; only
    // equal subtitles lead on to comparing unknown fields.
    lastComparison = Boolean.valueOf(this.subtitle != null).compareTo(other.subtitle != null);
      if (lastComparison == 0) {
        if (this.subtitle != null) {
          lastComparison = TBaseHelper.compareTo(this.subtitle, other.subtitle);
          if (lastComparison != 0)  return lastComparison;
        }
      lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
    }
    return lastComparison;
  }

  
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  

  /**
   * Checks nothing, so any field may be null on read or write.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct's Thrift binary encoding into the object stream, wrapping
   * a TException as an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
  try {
    write(new TBinaryProtocol(new TIOStreamTransport(out)));
  } catch (TException te) {
    throw new IOException(te);
  }
}

private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
  // Deserialization bypasses this class's constructors, so the map is created here before read can
  // add unknown fields.
  init_unknown_fields();
  try {
    read(new TBinaryProtocol(new TIOStreamTransport(in)));
  } catch (TException te) {
    throw new IOException(te);
  }
}

  private static class PostCategorySectionStandardSchemeFactory implements SchemeFactory {
    public PostCategorySectionStandardScheme getScheme() {
    return new PostCategorySectionStandardScheme();
  }
}

  private static class PostCategorySectionStandardScheme extends StandardScheme<PostCategorySection> {

    /**
     * Reads field headers until the stop marker; a repeated id overwrites the earlier value,
     * including replacing the whole list.
     */
    public void read(TProtocol iprot, PostCategorySection struct) throws TException {
    TField schemeField;
    iprot.readStructBegin();
    while (true)
        {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // TITLE
            struct.title = iprot.readString();
          break;
          case 2: // SUB_CATEGORIES
            {
              // The list header gives the element count, used both to size the ArrayList and to
              // bound the loop; a count of 0 yields an empty, non-null list.
              TList subCategoryList = iprot.readListBegin();
              struct.subCategories = new ArrayList<PostCategoryV2>(subCategoryList.size);
              PostCategoryV2  element;
              for (int i = 0; i < subCategoryList.size; ++i)
              {
                // A new element is made for each entry so the list holds distinct objects rather
                // than one reused instance.
                element  = new PostCategoryV2();
                element.read(iprot);
                struct.subCategories.add(element);
              }
              iprot.readListEnd();
            }
          break;
          case 3: // IMAGE_URL
            struct.imageUrl = iprot.readString();
          break;
          case 4: // SUBTITLE
            struct.subtitle = iprot.readString();
          break;
      default:
          // Ids outside 1 to 4 are stored through addUnknownField instead of being dropped, so
          // write can emit them again.
          struct.addUnknownField(schemeField, iprot);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    struct.validate();
  }

    public void write(TProtocol oprot, PostCategorySection struct) throws TException {
    struct.validate();
    oprot.writeStructBegin(STRUCT_DESC);
    if (struct.title != null) {
      oprot.writeFieldBegin(TITLE_FIELD_DESC);
      oprot.writeString(struct.title);
      oprot.writeFieldEnd();
    }
    // A null list is omitted while an empty list is still written with a count of 0, so the two
    // read back differently, as null versus empty.
    if (struct.subCategories != null) {
      oprot.writeFieldBegin(SUB_CATEGORIES_FIELD_DESC);
      {
        // 12 is Thrift's struct type code, telling the reader each element is a nested struct; the
        // count is the list's size at the moment of writing.
        oprot.writeListBegin(new TList((byte)12, struct.subCategories.size()));
        for (PostCategoryV2  subCategory : struct.subCategories)
        {
          subCategory.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    if (struct.imageUrl != null) {
      if (struct.imageUrl != null) {
        oprot.writeFieldBegin(IMAGE_URL_FIELD_DESC);
        oprot.writeString(struct.imageUrl);
        oprot.writeFieldEnd();
      }
    }
    if (struct.subtitle != null) {
      oprot.writeFieldBegin(SUBTITLE_FIELD_DESC);
      oprot.writeString(struct.subtitle);
      oprot.writeFieldEnd();
    }
    // Unknown fields go after the known ones and before the stop marker that read's loop waits
    // for.
    struct.outputUnknownFields( oprot );
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}

}
