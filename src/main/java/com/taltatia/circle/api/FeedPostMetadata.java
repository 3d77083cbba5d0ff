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
 * Union for one piece of extra data sent with a new post: an article url (field id 1), a
 * location (2) or a scheduled post time (3). A post carries a list of these.
 */
public class FeedPostMetadata extends TUnion<FeedPostMetadata, FeedPostMetadata._Fields> {
  /**
   * Java serialization is handled by writeObject and readObject below, which carry the Thrift
   * binary form.
   */
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("FeedPostMetadata");
  private static final TField ARTICLE_URL_FIELD_DESC = new TField("articleUrl", TType.STRING, (short)1);
  private static final TField POST_LOCATION_FIELD_DESC = new TField("postLocation", TType.STRUCT, (short)2);
  private static final TField POST_TIME_FIELD_DESC = new TField("postTime", TType.STRUCT, (short)3);

  public FeedPostMetadata() {
  }

  public FeedPostMetadata(FeedPostMetadata other) {
    super(other);
  }
  public FeedPostMetadata deepCopy() {
    return new FeedPostMetadata(this);
  }

  /**
   * Each factory returns a new union with only that field set. A null argument throws
   * NullPointerException from the setter.
   */
  public static FeedPostMetadata articleUrl(String value) {
    FeedPostMetadata x = new FeedPostMetadata();
    x.setArticleUrl(value);
    return x;
  }

  public static FeedPostMetadata postLocation(PostLocation value) {
    FeedPostMetadata x = new FeedPostMetadata();
    x.setPostLocation(value);
    return x;
  }

  public static FeedPostMetadata postTime(Timestamp value) {
    FeedPostMetadata x = new FeedPostMetadata();
    x.setPostTime(value);
    return x;
  }


  @Override
  protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // An unrecognised id gives null, so the read leaves the union unset.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case ARTICLE_URL:
          String articleUrl;
          articleUrl = iprot.readString();
          return articleUrl;
        case POST_LOCATION:
          PostLocation postLocation;
          postLocation = new PostLocation();
          postLocation.read(iprot);
          return postLocation;
        case POST_TIME:
          Timestamp postTime;
          postTime = new Timestamp();
          postTime.read(iprot);
          return postTime;
        default:
          // This line is reached only if a constant is added to _Fields without a matching case
          // here.
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      return null;
    }
  }

  @Override
  protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
    // When no field is set, setField_ is null, and a switch on a null enum throws
    // NullPointerException before default is reached.
    switch (setField_) {
      case ARTICLE_URL:
        String articleUrl = (String)value_;
        oprot.writeString(articleUrl);
        return;
      case POST_LOCATION:
        PostLocation postLocation = (PostLocation)value_;
        postLocation.write(oprot);
        return;
      case POST_TIME:
        Timestamp postTime = (Timestamp)value_;
        postTime.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  protected TField getFieldDesc(_Fields setField) {
    // A null setField throws NullPointerException at the switch, as in the write above.
    switch (setField) {
      case ARTICLE_URL:
        return ARTICLE_URL_FIELD_DESC;
      case POST_LOCATION:
        return POST_LOCATION_FIELD_DESC;
      case POST_TIME:
        return POST_TIME_FIELD_DESC;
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
    // Unlike findByThriftId, ids other than 1 to 3 throw IllegalArgumentException here instead of
    // giving null.
    return _Fields.findByThriftIdOrThrow(id);
  }


  /**
   * This throws if another field is set. If the union is unset, building the message fails first
   * on the null field.
   */
  public String getArticleUrl() {
    if (getSetField() == _Fields.ARTICLE_URL) {
      return (String)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'articleUrl' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  /**
   * Null is rejected, so a set union always holds a non-null value. Setting replaces whichever
   * field was set before.
   */
  public void setArticleUrl(String value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.ARTICLE_URL;
    value_ = value;
  }

  public PostLocation getPostLocation() {
    if (getSetField() == _Fields.POST_LOCATION) {
      return (PostLocation)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'postLocation' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setPostLocation(PostLocation value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.POST_LOCATION;
    value_ = value;
  }

  public Timestamp getPostTime() {
    if (getSetField() == _Fields.POST_TIME) {
      return (Timestamp)getFieldValue();
    } else {
      throw new RuntimeException("Cannot get field 'postTime' because union is currently set to " + getFieldDesc(getSetField()).name);
    }
  }

  public void setPostTime(Timestamp value) {
    if (value == null) throw new NullPointerException();
    setField_ = _Fields.POST_TIME;
    value_ = value;
  }


  /**
   * This is true only for the field set last, since the union holds one value at a time.
   */
  public boolean isSetArticleUrl() {
    return setField_ == _Fields.ARTICLE_URL;
  }


  public boolean isSetPostLocation() {
    return setField_ == _Fields.POST_LOCATION;
  }


  public boolean isSetPostTime() {
    return setField_ == _Fields.POST_TIME;
  }


  /**
   * A constant hash stays consistent with equals whatever the value is, but every instance lands
   * in one hash bucket.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Java serialization carries the Thrift binary encoding of the union, so pending posts that
   * hold a list of these can be stored.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * An unknown field id in the stream leaves the union unset instead of failing. A Thrift error
   * surfaces as IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }


  /**   * Fields of the union FeedPostMetadata.   */
  public static enum _Fields implements TFieldIdEnum {
    /**
     * These ids must match the field descriptors above and the cases in findByThriftId.
     */
    ARTICLE_URL((short)1),
    POST_LOCATION((short)2),
    POST_TIME((short)3);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    // Performs a find on the given field Id. Returns null if the field does not exist.
    public static _Fields findByThriftId(int fieldId) {
      // Any id outside 1 to 3, including negative ones, gives null.
      switch(fieldId) {
        case 1: // ARTICLE_URL
          return ARTICLE_URL;
        case 2: // POST_LOCATION
          return POST_LOCATION;
        case 3: // POST_TIME
          return POST_TIME;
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
