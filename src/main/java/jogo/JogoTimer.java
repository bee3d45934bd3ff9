/*
 * A game board panel driven by a Swing timer that fires every 100 ms. Each tick calls atualizar on
 * every element in list order and then asks for a repaint. Painting fills the walls in gray over
 * the green background, then draws the elements on top in the same order. The board is 13 by 11
 * cells of 40 px, and estaLivre decides which cells are walls.
 */
package jogo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.Timer;

public class JogoTimer extends JPanel implements ActionListener {
  protected int larguraBloco = 40;
  protected int colunas = 13;
  protected int linhas = 11;
  protected FramePrincipal framePrincipal;
  protected List<Elemento> elementos = new ArrayList<>();
  protected Timer timer = new Timer(100, this);

  public JogoTimer(FramePrincipal frame) {
    framePrincipal = frame;
    setBackground(new Color(0, 128, 0));
    // 13 columns by 11 rows of 40 px gives 520 by 440, the size of the test's image.
    setPreferredSize(new Dimension(colunas * larguraBloco, linhas * larguraBloco));
  }

  // Walls stand on the border and on every cell whose line and column are both even.
  public boolean estaLivre(int lin, int col) {
    // For example, (1, 1) and (1, 2) are free and (2, 2) is a wall, while row 0, row 10, column 0
    // and column 12 are all border.
    return lin > 0 && col > 0 && lin < linhas - 1 && col < colunas - 1 && (lin % 2 == 1 || col % 2 == 1);
  }

  public void actionPerformed(ActionEvent e) {
    for (Elemento elemento : elementos) {
      elemento.atualizar();
    }
    repaint();
  }

  /**
   * Walls are filled before the elements, so anything drawn on a cell covers the floor beneath it.
   */
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    g.setColor(Color.GRAY);
    for (int lin = 0; lin < linhas; lin++) {
      for (int col = 0; col < colunas; col++) {
        if (!estaLivre(lin, col)) {
          g.fillRect(col * larguraBloco, lin * larguraBloco, larguraBloco, larguraBloco);
        }
      }
    }
    for (Elemento elemento : elementos) {
      elemento.desenhar((Graphics2D) g);
    }
  }
}
