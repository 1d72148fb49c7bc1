// Stand-in for the host ERP's labeled text field: a caption beside a text field.
package istad.swing;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LabeledField extends JPanel {
	JLabel lblCaption = new JLabel();
	JTextField tfValue = new JTextField();

	public LabeledField() {
		super(new FlowLayout(FlowLayout.RIGHT));
		add(lblCaption);
		add(tfValue);
	}

	public void setCaption(String str) {
		lblCaption.setText(str);
	}

	public void setColumns(int nColumns) {
		tfValue.setColumns(nColumns);
	}

	public String getValue() {
		return tfValue.getText();
	}

	public void setValue(String str) {
		tfValue.setText(str);
	}
}
