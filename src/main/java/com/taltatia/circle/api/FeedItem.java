/*
 * Holds exactly one of three feed entries (a GenericFeedItem, a GroupedFeedItem or a FeedAction)
 * as an Apache Thrift union, with the current member tracked by the inherited setField_ and value_
 * pair. The static factories and the setters choose the member, and the getters check that choice
 * before they cast. Reading maps a wire field id through _Fields to the matching struct and lets
 * that struct read itself. Writing casts value_ back by setField_ and delegates to the struct,
 * while getFieldDesc supplies the header written around it. Java serialization goes through the
 * same Thrift binary encoding.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

public class FeedItem extends TUnion<FeedItem, FeedItem._Fields> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("FeedItem");
  /**
   * Each descriptor's id must equal the id in _Fields and in findByThriftId. Id 3 is unused, so
   * the feedAction member travels as id 4.
   */
  private static final TField GENERIC_FIELD_DESC = new TField("generic", (byte)12, (short)1);
  private static final TField GROUPED_ITEMS_FIELD_DESC = new TField("groupedItems", (byte)12, (short)2);
  private static final TField FEED_ACTION_FIELD_DESC = new TField("feedAction", (byte)12, (short)4);

  public FeedItem() {
  }

  /**
   * Builds a union with setField already set to value; the value is not checked against the
   * field's type.
   */
  public FeedItem(_Fields setField, Object value) {
    super(setField, value);
  }

  public FeedItem(FeedItem other) {
    // TUnion copies the current member, and deepCopy relies on this constructor.
    super(other);
  }
  public FeedItem deepCopy() {
    return new FeedItem(this);
  }

  /**
   * Each factory builds a one-member union in one call. A null value fails in the setter with
   * NullPointerException, so a factory cannot return an empty union.
   */
  public static FeedItem generic(GenericFeedItem value) {
    FeedItem x = new FeedItem();
    x.setGeneric(value);
    return x;
  }

  public static FeedItem groupedItems(GroupedFeedItem value) {
    FeedItem x = new FeedItem();
    x.setGroupedItems(value);
    return x;
  }

  public static FeedItem feedAction(FeedAction value) {
    FeedItem x = new FeedItem();
    x.setFeedAction(value);
    return x;
  }


  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // This lookup does not throw, so an id with no member, such as 3, reaches the else branch and
    // yields null instead of an exception.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case GENERIC:
          GenericFeedItem generic;
          generic = new GenericFeedItem();
          generic.read(iprot);
          return generic;
        case GROUPED_ITEMS:
          GroupedFeedItem groupedItems;
          groupedItems = new GroupedFeedItem();
          groupedItems.read(iprot);
          return groupedItems;
        case FEED_ACTION:
          FeedAction feedAction;
          feedAction = new FeedAction();
          feedAction.read(iprot);
          return feedAction;
        default:
          // Reachable only if a _Fields constant is added without a matching case here.
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      return null;
    }
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    // The typed setters keep value_ matched to setField_, which makes these casts hold. The
    // two-argument constructor does not check that match.
    switch (setField_) {
      case GENERIC:
        GenericFeedItem generic = (GenericFeedItem)value_;
        generic.write(oprot);
        return;
      case GROUPED_ITEMS:
        GroupedFeedItem groupedItems = (GroupedFeedItem)value_;
        groupedItems.write(oprot);
        return;
      case FEED_ACTION:
        FeedAction feedAction = (FeedAction)value_;
        feedAction.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    // Maps a member to its name and id header. The getters also use it to name the current member
    // in their failure messages.
    switch (setField) {
      case GENERIC:
        return GENERIC_FIELD_DESC;
      case GROUPED_ITEMS:
        return GROUPED_ITEMS_FIELD_DESC;
      case FEED_ACTION:
        return FEED_ACTION_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  protected TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  @Override
  protected _Fields enumForId(short id) {
    // Unlike the lookup in standardSchemeReadValue, this throws IllegalArgumentException for an id
    // with no member.
    return _Fields.findByThriftIdOrThrow(id);
  }


  public GenericFeedItem getGeneric() {
    // If a different member is set, the exception names it; for example, calling getGeneric on a
    // union built by feedAction reports feedAction. On an empty union getSetField is null, and the
    // switch in getFieldDesc throws NullPointerException before any message is built.
    if (getSetField() == _Fields.GENERIC) {
      return (GenericFeedItem)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'generic' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setGeneric(GenericFeedItem value) {
    // Null is refused up front, so a set member never carries a null value_. Setting replaces
    // whichever member was set before.
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.GENERIC;
    value_ = value;
  }

  public GroupedFeedItem getGroupedItems() {
    if (getSetField() == _Fields.GROUPED_ITEMS) {
      return (GroupedFeedItem)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'groupedItems' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setGroupedItems(GroupedFeedItem value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.GROUPED_ITEMS;
    value_ = value;
  }

  public FeedAction getFeedAction() {
    if (getSetField() == _Fields.FEED_ACTION) {
      return (FeedAction)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'feedAction' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setFeedAction(FeedAction value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.FEED_ACTION;
    value_ = value;
  }


  public boolean isSetGeneric() {
    // Only the tag is compared, so this is false on an empty union.
    return setField_ == _Fields.GENERIC;
  }


  public boolean isSetGroupedItems() {
    return setField_ == _Fields.GROUPED_ITEMS;
  }


  public boolean isSetFeedAction() {
    return setField_ == _Fields.FEED_ACTION;
  }


  @Override
  public int hashCode() {
    // Every instance returns 0, so all unions land in one hash bucket.
    return 0;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Writes the union in Thrift binary form straight onto the object stream. TException is
      // wrapped because writeObject may only throw IOException.
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Reads back the binary form that writeObject produced.
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }


  /**   * Fields of the union FeedItem.   */
  public static enum _Fields implements TFieldIdEnum {
    GENERIC((short)1),
    GROUPED_ITEMS((short)2),
    FEED_ACTION((short)4);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    // Performs a find on the given field Id. Returns null if the field does not exist.
    public static _Fields findByThriftId(int fieldId) {
      // The literal ids 1, 2 and 4 must agree with the constants above. Every other id, including
      // 3 and negatives, gives null.
      switch(fieldId) {
        case 1:
          return GENERIC;
        case 2:
          return GROUPED_ITEMS;
        case 4:
          return FEED_ACTION;
        default:
          return null;
      }
    }

    // Performs a find on the given field Id. Throws an exception if the field does not exist.
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Used by enumForId, where an unknown id is an error.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }
  }
}
