/*
 * Builds the game window: a board panel holding two players, each with its own image names, start
 * cell and key set, and a strip below it with labels for each player's coordinates. The frame's
 * Teclado receives all key events. The board's timer starts only after the window is packed and
 * shown.
 */
package jogo;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class FramePrincipal extends JFrame {
  protected Teclado teclado = new Teclado();
  protected JogoTimer jogo = new JogoTimer(this);
  protected JLabel coordX1 = new JLabel();
  protected JLabel coordY1 = new JLabel();
  protected JLabel coordX2 = new JLabel();
  protected JLabel coordY2 = new JLabel();

  public FramePrincipal() {
    super("Jogo");
    jogo.elementos.add(new Jogador(jogo, "jogador1.png", "bomba1.png", 1, 1, KeyEvent.VK_W, KeyEvent.VK_S,
        KeyEvent.VK_D, KeyEvent.VK_A, KeyEvent.VK_SPACE, coordX1, coordY1));
    jogo.elementos.add(new Jogador(jogo, "jogador2.png", "bomba2.png", 11, 9, KeyEvent.VK_UP, KeyEvent.VK_DOWN,
        KeyEvent.VK_RIGHT, KeyEvent.VK_LEFT, KeyEvent.VK_ENTER, coordX2, coordY2));
    // Two rows of three cells, a caption followed by the X and Y labels given to that player. The
    // test reads these back as pixel values, for example 440 and 360 for cell (11, 9).
    JPanel coordenadas = new JPanel(new GridLayout(2, 3));
    coordenadas.add(new JLabel("Jogador 1 (X, Y):"));
    coordenadas.add(coordX1);
    coordenadas.add(coordY1);
    coordenadas.add(new JLabel("Jogador 2 (X, Y):"));
    coordenadas.add(coordX2);
    coordenadas.add(coordY2);
    add(jogo);
    add(coordenadas, BorderLayout.SOUTH);
    addKeyListener(teclado);
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    setResizable(false);
    pack();
    setVisible(true);
    // Started last, so ticks begin only once the window is laid out and visible.
    jogo.timer.start();
  }

  public static void main(String[] args) {
    // Builds the window on the Swing event thread, which is also where the timer's ticks run.
    SwingUtilities.invokeLater(FramePrincipal::new);
  }
}
