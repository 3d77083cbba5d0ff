package com.taltatia.circle.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.junit.Test;

public class ThriftRoundTripTest {

  /**
   * Writes an AnalyticBool and reads the bytes back as an AnalyticEvent; the two share the key and
   * timestamp fields.
   */
  private static AnalyticEvent asEvent(AnalyticBool bool) throws Exception {
    AnalyticEvent event = new AnalyticEvent();
    new TDeserializer().deserialize(event, new TSerializer().serialize(bool));
    return event;
  }

  @Test
  public void structKeepsAFieldItsReaderDoesNotKnow() throws Exception {
    AnalyticBool sent = new AnalyticBool("opened", true, new Timestamp(1700000000L)).setEnabled(true);

    // AnalyticEvent has no field 2; it keeps the value and writes it back out.
    AnalyticEvent event = asEvent(sent);
    // The fields both structs know are read as usual.
    assertEquals("opened", event.key);
    assertEquals(1700000000L, event.timestamp.getUnix());
    AnalyticBool back = new AnalyticBool();
    new TDeserializer().deserialize(back, new TSerializer().serialize(event));

    assertTrue(back.isValue());
    assertEquals(sent, back);
    // The copy constructor carries the unknown field too, or the copy would not be equal.
    assertEquals(event, new AnalyticEvent(event));
  }

  @Test
  public void structsCompareByTheirUnknownFields() throws Exception {
    Timestamp time = new Timestamp(5L);
    AnalyticEvent saidYes = asEvent(new AnalyticBool("k", true, time));
    AnalyticEvent saidYesToo = asEvent(new AnalyticBool("k", true, time));
    AnalyticEvent saidNo = asEvent(new AnalyticBool("k", false, time));

    assertEquals(saidYes, saidYesToo);
    assertNotEquals(saidYes, saidNo);
    // compareTo stays antisymmetric when only an unknown field differs.
    assertEquals(-saidYes.compareTo(saidNo), saidNo.compareTo(saidYes));
    // The same known fields without the unknown one make a different struct.
    assertNotEquals(saidYes, new AnalyticEvent("k", time));
  }

  @Test
  public void unionRoundTripsItsSetField() throws Exception {
    FeedPostBackgroundToAttach sent = FeedPostBackgroundToAttach.coverPhoto(new CoverPhoto("http://img", "http://orig", new Color((byte) 1, (byte) 2, (byte) 3), "c1"));

    FeedPostBackgroundToAttach back = new FeedPostBackgroundToAttach();
    new TDeserializer().deserialize(back, new TSerializer().serialize(sent));

    // After reading, the union reports which of its fields was set.
    assertEquals(FeedPostBackgroundToAttach._Fields.COVER_PHOTO, back.getSetField());
    assertEquals(sent.getCoverPhoto(), back.getCoverPhoto());
    assertEquals("c1", back.getCoverPhoto().id);
  }
}
