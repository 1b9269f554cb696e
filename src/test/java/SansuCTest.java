/*
 * Checks the keyboard applet against the answer field, both loaded from the page by AppletViewer.
 * Pressed keys should append text and leave the caret at the end, backSpace should drop one
 * character, the permission value should switch the keys off or on, and a key with no answer
 * applet on the page should throw nothing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SansuCTest {
  Frame frame;
  TextEcho answer;
  SansuC keys;

  @Before
  public void open() throws Exception {
    frame = AppletViewer.open("src/main/html/SansuC.html");
    // Components come back in the page's applet order, so these indices depend on how the HTML
    // lists the applets.
    answer = (TextEcho)frame.getComponent(0);
    keys = (SansuC)frame.getComponent(1);
  }

  @After
  public void close() {
    frame.dispose();
  }

  static void press(Button key) {
    // Dispatching the event to the button runs its listeners right away, with no click needed.
    key.dispatchEvent(new ActionEvent(key, ActionEvent.ACTION_PERFORMED, key.getLabel()));
  }

  @Test
  public void unitKeysAppendWithTheCaretAtTheEnd() {
    answer.textField1.setText("12");
    press(keys.b[2]);
    press(keys.b[4]);
    assertEquals("12cmkm", answer.textField1.getText());
    assertEquals(6, answer.textField1.getSelectionStart());
    assertEquals(6, answer.textField1.getSelectionEnd());
  }

  @Test
  public void backSpaceTakesOffTheLastCharacterAndLeavesEmptyAlone() {
    answer.textField1.setText("12cm");
    keys.backSpace();
    assertEquals("12c", answer.textField1.getText());
    answer.textField1.setText("");
    // Empty text must stay empty and not throw.
    keys.backSpace();
    assertEquals("", answer.textField1.getText());
  }

  @Test
  public void permissionOneDisablesTheKeysAndAnotherEnablesThem() {
    keys.setCaiPermission(1);
    for (int i = 1; i <= 4; i++)
      assertFalse(keys.b[i].isEnabled());
    keys.setCaiPermission(0);
    for (int i = 1; i <= 4; i++)
      assertTrue(keys.b[i].isEnabled());
  }

  @Test
  public void aKeyThrowsNothingWithoutTheAnswerField() throws Exception {
    Path page = Files.createTempFile("keys", ".html");
    page.toFile().deleteOnExit();
    Files.writeString(page, "<applet code=\"SansuC.class\"></applet>");
    // The @Before frame is disposed here so that close() later disposes the replacement frame.
    frame.dispose();
    frame = AppletViewer.open(page.toString());
    // This page holds only the keyboard applet, so it is at index 0; the test passes if the press
    // raises no exception.
    press(((SansuC)frame.getComponent(0)).b[1]);
  }
}
