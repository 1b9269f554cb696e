import java.applet.Applet;
import java.awt.TextField;

// 答えを書く欄のアプレットです．ページでは m_11_1 という名前で置かれ，
// 単位キーボード(SansuC)が textField1 に単位を書き込みます．
public class TextEcho extends Applet {
  TextField  textField1 = new TextField(20);

  public void init() {
    add(textField1);
  }
}
