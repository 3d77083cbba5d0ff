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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Union naming which feed to fetch: the main feed (field id 1), the most recent posts (2), the
 * trending posts (3) or one user's posts (4). Feed managers are keyed by the set field.
 */
public class FeedType extends TUnion<FeedType, FeedType._Fields> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("FeedType");
  /**
   * The ids 1 to 4 must stay in step with _Fields and findByThriftId. Feed managers keyed by the
   * set field rely on them.
   */
  private static final TField MAIN_FEED_FIELD_DESC = new TField("mainFeed", TType.STRUCT, (short)1);
  private static final TField MOST_RECENT_FEED_FIELD_DESC = new TField("mostRecentFeed", TType.STRUCT, (short)2);
  private static final TField TRENDING_FEED_FIELD_DESC = new TField("trendingFeed", TType.STRUCT, (short)3);
  private static final TField USER_FEED_FIELD_DESC = new TField("userFeed", TType.STRUCT, (short)4);

  public FeedType() {
  }

  public FeedType(FeedType other) {
    super(other);
  }
  public FeedType deepCopy() {
    return new FeedType(this);
  }

  /**
   * Each factory returns a new union holding only the given feed. A null argument throws
   * NullPointerException from the setter.
   */
  public static FeedType mainFeed(MainFeed value) {
    FeedType x = new FeedType();
    x.setMainFeed(value);
    return x;
  }

  public static FeedType mostRecentFeed(MostRecentFeed value) {
    FeedType x = new FeedType();
    x.setMostRecentFeed(value);
    return x;
  }

  public static FeedType trendingFeed(TrendingFeed value) {
    FeedType x = new FeedType();
    x.setTrendingFeed(value);
    return x;
  }

  public static FeedType userFeed(UserFeed value) {
    FeedType x = new FeedType();
    x.setUserFeed(value);
    return x;
  }


  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // An unrecognised id gives null, so the read leaves the union unset.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case MAIN_FEED:
          MainFeed mainFeed;
          mainFeed = new MainFeed();
          mainFeed.read(iprot);
          return mainFeed;
        case MOST_RECENT_FEED:
          MostRecentFeed mostRecentFeed;
          mostRecentFeed = new MostRecentFeed();
          mostRecentFeed.read(iprot);
          return mostRecentFeed;
        case TRENDING_FEED:
          TrendingFeed trendingFeed;
          trendingFeed = new TrendingFeed();
          trendingFeed.read(iprot);
          return trendingFeed;
        case USER_FEED:
          UserFeed userFeed;
          userFeed = new UserFeed();
          userFeed.read(iprot);
          return userFeed;
        default:
          // This line is reached only if a _Fields constant is added without a case here.
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      return null;
    }
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    // An unset union has a null setField_. Switching on it throws NullPointerException rather than
    // reaching default.
    switch (setField_) {
      case MAIN_FEED:
        MainFeed mainFeed = (MainFeed)value_;
        mainFeed.write(oprot);
        return;
      case MOST_RECENT_FEED:
        MostRecentFeed mostRecentFeed = (MostRecentFeed)value_;
        mostRecentFeed.write(oprot);
        return;
      case TRENDING_FEED:
        TrendingFeed trendingFeed = (TrendingFeed)value_;
        trendingFeed.write(oprot);
        return;
      case USER_FEED:
        UserFeed userFeed = (UserFeed)value_;
        userFeed.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    // A null setField throws NullPointerException at the switch, not the IllegalArgumentException
    // below.
    switch (setField) {
      case MAIN_FEED:
        return MAIN_FEED_FIELD_DESC;
      case MOST_RECENT_FEED:
        return MOST_RECENT_FEED_FIELD_DESC;
      case TRENDING_FEED:
        return TRENDING_FEED_FIELD_DESC;
      case USER_FEED:
        return USER_FEED_FIELD_DESC;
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
    // Ids other than 1 to 4 throw IllegalArgumentException, whereas findByThriftId returns null
    // for them.
    return _Fields.findByThriftIdOrThrow(id);
  }


  /**
   * This throws RuntimeException naming the field that is set. On an unset union, the message
   * lookup fails on the null field instead.
   */
  public MainFeed getMainFeed() {
    if (getSetField() == _Fields.MAIN_FEED) {
      return (MainFeed)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'mainFeed' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  /**
   * Null is refused, so a set union never holds a null value. Calling a setter switches the union
   * to that feed and drops the previous one.
   */
  public void setMainFeed(MainFeed value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.MAIN_FEED;
    value_ = value;
  }

  public MostRecentFeed getMostRecentFeed() {
    if (getSetField() == _Fields.MOST_RECENT_FEED) {
      return (MostRecentFeed)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'mostRecentFeed' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setMostRecentFeed(MostRecentFeed value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.MOST_RECENT_FEED;
    value_ = value;
  }

  public TrendingFeed getTrendingFeed() {
    if (getSetField() == _Fields.TRENDING_FEED) {
      return (TrendingFeed)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'trendingFeed' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setTrendingFeed(TrendingFeed value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.TRENDING_FEED;
    value_ = value;
  }

  public UserFeed getUserFeed() {
    if (getSetField() == _Fields.USER_FEED) {
      return (UserFeed)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'userFeed' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setUserFeed(UserFeed value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.USER_FEED;
    value_ = value;
  }


  /**
   * Only one of these four checks can be true at a time. All four are false on an unset union.
   */
  public boolean isSetMainFeed() {
    return setField_ == _Fields.MAIN_FEED;
  }


  public boolean isSetMostRecentFeed() {
    return setField_ == _Fields.MOST_RECENT_FEED;
  }


  public boolean isSetTrendingFeed() {
    return setField_ == _Fields.TRENDING_FEED;
  }


  public boolean isSetUserFeed() {
    return setField_ == _Fields.USER_FEED;
  }


  /**
   * Always 0, which stays consistent with equals. Maps keyed by FeedType therefore keep all keys
   * in one bucket.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Java serialization carries the Thrift binary encoding of the union instead of its Java fields.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads the binary form that writeObject produced. A Thrift failure is rethrown as IOException,
   * and an unrecognised field id leaves the union unset.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }


  /**   * Fields of the union FeedType.   */
  public static enum _Fields implements TFieldIdEnum {
    /**
     * These ids must match the field descriptors and the cases in findByThriftId.
     */
    MAIN_FEED((short)1),
    MOST_RECENT_FEED((short)2),
    TRENDING_FEED((short)3),
    USER_FEED((short)4);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    // Performs a find on the given field Id. Returns null if the field does not exist.
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 4 give null.
      switch(fieldId) {
        case 1: // MAIN_FEED
          return MAIN_FEED;
        case 2: // MOST_RECENT_FEED
          return MOST_RECENT_FEED;
        case 3: // TRENDING_FEED
          return TRENDING_FEED;
        case 4: // USER_FEED
          return USER_FEED;
        default:
          return null;
      }
    }

    // Performs a find on the given field Id. Throws an exception if the field does not exist.
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }
  }
}
