/*
 * An applet with four length-unit keys (mm, cm, m, km) that appends the pressed unit to the text
 * field of another applet on the same page, found under the name "m_11_1" and cast to TextEcho.
 * Each edit reads that field into t, changes it, writes it back, then puts the caret at the end
 * and focuses the field. If that applet is not found, the edit is skipped. The CAI methods switch
 * the keys on or off.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// 単位キーボードに色を付けることもできます．
// 試してみると良いでしょう．
public class SansuC extends Applet implements ActionListener {
  TextField  disp;
  /**
   * Only slots 1 to 4 get buttons, so the others stay null and loops over the array must check for
   * null.
   */
  Button b[] = new Button[20];
  String t = "";
  char  type = '=';

  public void init() {
    Label label = new Label("長さキー", Label.CENTER);
    b[1] = new Button("mm");
    b[1].addActionListener(this);
    b[2] = new Button("cm");
    b[2].addActionListener(this);
    b[3] = new Button("m");
    b[3].addActionListener(this);
    b[4] = new Button("km");
    b[4].addActionListener(this);

    Panel panel = new Panel();
    panel.setLayout(new GridLayout(1, 4, 1, 1));
    panel.add(b[1]);
    panel.add(b[2]);
    panel.add(b[3]);
    panel.add(b[4]);
    add(label);
    add(panel);

    setBackground(Color.white);
    setForeground(Color.black);

    // At startup nothing is typed, but the caret is placed after any text already in the field.
    TextEcho te = (TextEcho)getAppletContext().getApplet("m_11_1");
    if (te != null) {
      t = te.textField1.getText();
      te.textField1.select(t.length(), t.length());
      te.textField1.requestFocus();
    }
  }

  /**
    * パラメータで指定された種類の入力を受けたことをうけ，
    * キーボードのそれに応じた表示を行う部分をくくり出したものです．
    * 例えば valueInput("mm") とすると mm という表示が入力されたことになります．
    */
  public void valueInput(String val) {
	TextEcho te = (TextEcho)getAppletContext().getApplet("m_11_1");
	if (te != null) {
	  t = te.textField1.getText();
	  t = t + val;
	  te.textField1.setText(t);
	  // An empty selection at the text's length puts the caret after the appended unit, so "12"
	  // plus "cm" gives "12cm" with the caret at 4.
	  te.textField1.select(t.length(), t.length());
	  te.textField1.requestFocus();
	}
  }

  public void actionPerformed(ActionEvent evt) {
    if (evt.getSource() == b[1])
      valueInput("mm");
    else if (evt.getSource() == b[2])
      valueInput("cm");
    else if (evt.getSource() == b[3])
      valueInput("m");
    else if (evt.getSource() == b[4])
      valueInput("km");
  }

  public void backSpace() {
    TextEcho te = (TextEcho)getAppletContext().getApplet("m_11_1");
    if (te != null) {
      t = te.textField1.getText();
      int len = t.length();
      // On an empty field the text stays empty, since substring(0, -1) would throw.
      if (len > 0)
	t = t.substring(0, len-1);
      te.textField1.setText(t);
      te.textField1.select(t.length(), t.length());
      te.textField1.requestFocus();
    }
  }
//　　　ここから下はCAIで利用されるメソッドです
  public void setCaiPermission(int i) {
     // A value of 1 disables every created key; any other value enables them and focuses disp when
     // it is set.
     if(i==1) {
	for(int j=0;j<20;j++) if (b[j] != null) b[j].setEnabled(false);
     } else {
	for(int j=0;j<20;j++) if (b[j] != null) b[j].setEnabled(true);
        if (disp != null) disp.requestFocus();
     }
  }
  public void setCaiValue(int i, String j) {
  }
  public String getCaiAnswer() {
     return("");  // 回答がある場合に書くようにする
  }
}
