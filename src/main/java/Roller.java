import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Roller implements ActionListener {
	
	JTextArea text;
	
	public static void main(String[] args) {
		Roller geek = new Roller();
		geek.go();
	}
	
	public void go() {
		JFrame frame = new JFrame();
		JPanel pan = new JPanel();
		JButton button = new JButton("Generate Geekiness");
		frame.getContentPane().add(BorderLayout.NORTH, button);
		button.addActionListener(this);
		
		text = new JTextArea(10,30);
		text.setLineWrap(true);
		
		JScrollPane scroller = new JScrollPane(text);
		scroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		// With no horizontal bar, long lines stay visible only because line wrap is on.
		scroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		pan.add(scroller);
		
		frame.getContentPane().add(BorderLayout.CENTER, pan);
		// A component has only one place in a container, so adding the button again moves it from NORTH
		// and the button ends up only in SOUTH.
		frame.getContentPane().add(BorderLayout.SOUTH, button);
		frame.setSize(400, 300);
		frame.setVisible(true);
	}
	
	public void actionPerformed(ActionEvent ev) {
		// when user clicks the button
		
		int r1;
		int r2;
		int r3;
		int r4;
		int[] rolls;
		StringBuffer figure;

		text.append("This is one set of six results using 4d6, drop the lowest die.\n\n");
		
		for(int i=0; i<6; ++i) {
			// Math.random() is in [0,1), so times 6 plus 1 lies in [1,7) and the cast truncates it
			// to a die face from 1 to 6.
			r1 = (int) ((Math.random() * 6) + 1);
			r2 = (int) ((Math.random() * 6) + 1);
			r3 = (int) ((Math.random() * 6) + 1);
			r4 = (int) ((Math.random() * 6) + 1);
			rolls = new int[4];
			rolls[0] = r1;
			rolls[1] = r2;
			rolls[2] = r3;
			rolls[3] = r4;
			Arrays.sort(rolls);
			figure = new StringBuffer();
			
			// sorted ascending, so the lowest die is rolls[0] and is left out of the sum
			text.append(figure.append("The rolls are: ").append(rolls[0]).append(", ").append(rolls[1]).append(", ").append(rolls[2]).append(", and ").append(rolls[3]).append(". This results in: ").append(rolls[1]+rolls[2]+rolls[3]).append(".\n").toString());
		}
		
		text.append("\n");
	}
}
